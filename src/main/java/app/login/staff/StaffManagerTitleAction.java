/*
 * Resets the staff manager login toolbar title to the translated onboarding_login string whenever
 * it receives a value; the received string is ignored.
 */
package app.login.staff;

import com.ixretro.android.R;
import com.ixretro.android.ui.login.StaffManagerLoginActivity;

import app.data.TranslationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StaffManagerTitleAction implements n.a.i.d {
    public final StaffManagerLoginActivity activity;

    public StaffManagerTitleAction(StaffManagerLoginActivity staffManagerLoginActivity) {
        this.activity = staffManagerLoginActivity;
    }

    @Override
    public final void a(Object obj) {
        StaffManagerLoginActivity staffManagerLoginActivity = this.activity;
        String value = (String) obj;
        int defaultValue = StaffManagerLoginActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(staffManagerLoginActivity, "this$0");
        TranslationHelper translationHelper = staffManagerLoginActivity.stringProvider;
        // If stringProvider has not been set yet, an UninitializedPropertyAccessException is
        // thrown instead of setting the title. The throw null after it is never reached.
        if (translationHelper != null) {
            staffManagerLoginActivity.setToolbarTitle(translationHelper.getFormattedString(R.string.onboarding_login));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
            throw null;
        }
    }
}
