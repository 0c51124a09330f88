/*
 * Refreshes the manager login screen's translated texts whenever it receives a value. It resets
 * the toolbar title and the hints of the email and phone input layouts from the activity's string
 * provider. The received string itself is not used, so each value only triggers a new read of the
 * current translations.
 */
package app.login.manager;

import com.ixretro.android.R;
import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ManagerLoginHintsUpdater implements n.a.i.d {
    public final ManagerLoginActivity activity;

    public ManagerLoginHintsUpdater(ManagerLoginActivity managerLoginActivity) {
        this.activity = managerLoginActivity;
    }

    @Override
    public final void a(Object obj) {
        ManagerLoginActivity managerLoginActivity = this.activity;
        String value = (String) obj;
        int defaultValue = ManagerLoginActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(managerLoginActivity, "this$0");
        // The layout lookups below must find both layouts in the activity's current content view,
        // or setHint fails with a NullPointerException.
        managerLoginActivity.setToolbarTitle(managerLoginActivity.getStringProvider().getFormattedString(R.string.onboarding_login));
        ((TextInputLayout) managerLoginActivity.findViewById(R.id.layout_email)).setHint(managerLoginActivity.getStringProvider().getFormattedString(R.string.login_input_email));
        ((TextInputLayout) managerLoginActivity.findViewById(R.id.layout_phone)).setHint(managerLoginActivity.getStringProvider().getFormattedString(R.string.login_input_phone));
    }
}
