/*
 * On each received value, sets the staff login toolbar title to the translated onboarding_login
 * string from the activity's stringProvider; the value itself is not used.
 */
package app.login.stafflogin;

import com.ixretro.android.R;
import com.ixretro.android.ui.login.stafflogin.StaffLoginActivity;

import app.data.TranslationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class StaffLoginTitleAction implements n.a.i.d {
    public final StaffLoginActivity activity;

    public StaffLoginTitleAction(StaffLoginActivity staffLoginActivity) {
        this.activity = staffLoginActivity;
    }

    @Override
    public final void a(Object obj) {
        StaffLoginActivity staffLoginActivity = this.activity;
        String value = (String) obj;
        int defaultIndex = StaffLoginActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(staffLoginActivity, "this$0");
        TranslationHelper translationHelper = staffLoginActivity.stringProvider;
        // A null stringProvider makes this throw UninitializedPropertyAccessException, so the
        // title is set only once the activity has assigned its provider.
        if (translationHelper != null) {
            staffLoginActivity.setToolbarTitle(translationHelper.getFormattedString(R.string.onboarding_login));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stringProvider");
            throw null;
        }
    }
}
