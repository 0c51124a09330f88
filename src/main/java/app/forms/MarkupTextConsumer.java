/*
 * Turns a String into styled text for an LgTextView. Text matched by the view's boldPattern gets a
 * bold span, and text matched by its linkPattern gets a LinkClickSpan bound to the view. In each
 * case the two-character delimiters on both sides are removed. Bold markup is handled first, then
 * links, and the built text is set on the view.
 */
package app.forms;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;

import com.ixretro.android.widget.LgTextView;

import java.util.regex.Matcher;

import kotlin.text.StringsKt;

public final class MarkupTextConsumer implements n.a.i.d {
    public final LgTextView textView;

    @Override
    public final void a(Object obj) {
        LgTextView textView = this.textView;
        String text = (String) obj;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // **text** becomes bold
        if (StringsKt.contains(builder, "**", false)) {
            Matcher matcher = textView.boldPattern.matcher(builder);
            while (matcher.find()) {
                matcher.replaceFirst(Matcher.quoteReplacement(matcher.group(1)));
                builder.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 33);
                // The closing delimiter is deleted before the opening one, since deleting the
                // opening first would shift end() by two. For "a **b** c" matched at 2..7,
                // deleting 5..7 then 2..4 leaves "a b c", with the span shrunk to cover "b".
                builder.replace(matcher.end() - 2, matcher.end(), "");
                builder.replace(matcher.start(), matcher.start() + 2, "");
                // The edits changed the offsets, so the matcher must rescan the edited builder
                // from the start.
                matcher.reset(builder);
            }
        }
        // {{text}} becomes a clickable span
        if (StringsKt.contains(builder, "{{", false) && StringsKt.contains(builder, "}}", false)) {
            Matcher matcher = textView.linkPattern.matcher(builder);
            while (matcher.find()) {
                matcher.replaceFirst(Matcher.quoteReplacement(matcher.group(1)));
                // Without this movement method the view would not pass taps on to the clickable
                // span.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                builder.setSpan(new LinkClickSpan(textView), matcher.start(), matcher.end(), 33);
                builder.replace(matcher.end() - 2, matcher.end(), "");
                builder.replace(matcher.start(), matcher.start() + 2, "");
                matcher.reset(builder);
            }
        }
        textView.setText(builder);
    }

    public MarkupTextConsumer(LgTextView lgTextView) {
        this.textView = lgTextView;
    }
}
