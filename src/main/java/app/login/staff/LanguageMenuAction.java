/*
 * Shows the current language in a menu item's action view. Given a locale tag, it scans every
 * Language constant and writes the name of the one whose getLocaleTag() equals the tag into the
 * menu_language text view.
 */
package app.login.staff;

import android.view.MenuItem;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;

import kotlin.jvm.internal.Intrinsics;

import app.Language;

public final class LanguageMenuAction implements n.a.i.d {
    public final MenuItem menuItem;

    @Override
    public final void a(Object value) {
        String localeTag = (String) value;
        Language[] languages = Language.values();
        for (int i = 0; i < languages.length; i++) {
            Language language = languages[i];
            // With no match the text stays as it was; if several constants share the tag, the last
            // one written wins.
            if (Intrinsics.areEqual(language.getLocaleTag(), localeTag)) {
                ((LgTextView) menuItem.getActionView().findViewById(R.id.menu_language))
                        .setText(language.name());
            }
        }
    }

    public LanguageMenuAction(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
