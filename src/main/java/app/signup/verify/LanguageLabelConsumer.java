/*
 * Updates a menu item's language label: for the received locale tag it walks every Language
 * constant and writes the name of each one whose tag matches into the item's menu_language text
 * view.
 */
package app.signup.verify;

import android.view.MenuItem;

import app.Language;
import com.ixretro.android.R;
import com.ixretro.android.ui.signup.SignUpActivity;
import com.ixretro.android.widget.LgTextView;
import n.a.i.d;
import p.p.c.Intrinsics;
public final class LanguageLabelConsumer implements d {
    public final MenuItem menuItem;

    @Override
    public final void a(Object object) {
        MenuItem menuItem = this.menuItem;
        String str = (String) object;
        int launcher = SignUpActivity.launcher;
        Intrinsics.e(menuItem, "$item");
        for (Language language : Language.values()) {
            // areEqual also handles a null tag; with no match the label keeps its previous text.
            if (kotlin.jvm.internal.Intrinsics.areEqual(language.getLocaleTag(), str)) {
                ((LgTextView) menuItem.getActionView().findViewById(R.id.menu_language)).setText(language.name());
            }
        }
    }

    public LanguageLabelConsumer(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
