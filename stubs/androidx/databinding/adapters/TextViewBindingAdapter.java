package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for TextViewBindingAdapter of the androidx data-binding adapters
 * (androidx.databinding:databinding-adapters, not served on Maven Central): sets a TextView's text
 * only when it differs (so the cursor stays), reads it back as a String, and installs one
 * TextWatcher per view that forwards to the bound listeners.
 */
public class TextViewBindingAdapter {
    /**
     * The watcher set on each view. Weak values: the view holds its watcher, and the watcher may
     * lead back to the view through the binding, which must not keep the view alive.
     */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers =
            new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (!sameText(text, old)) {
            view.setText(text);
        }
    }

    private static boolean sameText(CharSequence text, CharSequence old) {
        boolean textEmpty = text == null || text.length() == 0;
        boolean oldEmpty = old == null || old.length() == 0;
        if (textEmpty || oldEmpty) {
            return textEmpty && oldEmpty;
        }
        if (text instanceof Spanned) {
            // Styled text counts as changed when its spans differ too.
            return text.equals(old);
        }
        return text.toString().contentEquals(old);
    }

    /** Puts drawable at the end of view's text (the other compound drawables stay). */
    public static void setDrawableEnd(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher set here before on view by one that calls each non-null listener and,
     * on a text change, textAttrChanged. With all of them null, only removes the old one.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextWatcher watcher = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int added) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, added);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int removed, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, removed, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        WeakReference<TextWatcher> oldRef = watcher == null
                ? sWatchers.remove(view) : sWatchers.put(view, new WeakReference<>(watcher));
        TextWatcher old = oldRef == null ? null : oldRef.get();
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
