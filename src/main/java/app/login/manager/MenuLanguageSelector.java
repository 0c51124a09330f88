/*
 * Shows, in a menu item's action view, the name of the language that matches a received locale
 * tag. It walks the Language values, compares each locale tag with the received one and writes the
 * matching constant's name into the menu_language text view.
 */
package app.login.manager;

import android.view.MenuItem;
import android.view.View;

import com.ixretro.android.R;
import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity;
import com.ixretro.android.widget.LgTextView;

import app.Language;

import kotlin.jvm.internal.Intrinsics;

public final class MenuLanguageSelector implements n.a.i.d {
    public final MenuItem item;

    public MenuLanguageSelector(MenuItem menuItem) {
        this.item = menuItem;
    }

    @Override
    public final void a(Object obj) {
        MenuItem menuItem = this.item;
        String languageTag = (String) obj;
        int defaultValue = ManagerLoginActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(menuItem, "$item");
        Language[] values = Language.values();
        int i = 0;
        // The loop reads the first four entries of Language.values(). When no tag matches, the
        // label is left unchanged; if several matched, the last one would win.
        while (i < 4) {
            Language language = values[i];
            i++;
            if (Intrinsics.areEqual(language.getLocaleTag(), languageTag)) {
                View actionView = menuItem.getActionView();
                ((LgTextView) actionView.findViewById(R.id.menu_language)).setText(language.name());
            }
        }
    }
}
