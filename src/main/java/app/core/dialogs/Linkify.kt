/*
 * Makes a range of an LgTextView's text tappable. It stores the action on the view, wraps the
 * current text with a LinkClickSpan bound to this view, and switches on link movement.
 */
package app.core.dialogs

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.forms.LinkClickSpan
import com.ixretro.android.widget.LgTextView

/**
 * Turns the characters from [start] (inclusive) to [end] (exclusive) of the current text into a
 * link that runs [action] when tapped. Text set afterwards replaces the link.
 */
fun LgTextView.linkify(start: Int, end: Int, action: () -> Unit) {
    onLinkClickAction = action
    // Copies the current text so a span can be set on it. start and end must be within the text
    // with start ≤ end, or setSpan throws IndexOutOfBoundsException.
    val linked = SpannableString(text)
    // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not widen the link.
    linked.setSpan(LinkClickSpan(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without this movement method, the link span receives no clicks.
    movementMethod = LinkMovementMethod.getInstance()
    text = linked
}
