/*
 * Input filter that returns the inserted text with every character outside A-Z, a-z and 0-9
 * removed; INSTANCE is one shared filter.
 */
package app.core.dialogs;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class AlphanumericInputFilter implements InputFilter {
    public static final AlphanumericInputFilter INSTANCE = new AlphanumericInputFilter();
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keeps only ASCII letters and digits
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9]");
        // Works on the whole source and ignores start, end and dest, so "ab-1" becomes "ab1" and
        // an all-stripped source returns "", which blocks the insert.
        return pattern.matcher(source).replaceAll("");
    }
}
