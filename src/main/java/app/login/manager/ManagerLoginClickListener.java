/*
 * Click handler that opens the shared color picker for the ManagerLoginActivity it was built with.
 */
package app.login.manager;

import android.view.View;

import com.ixretro.android.ui.login.managerlogin.ManagerLoginActivity;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ManagerLoginClickListener implements View.OnClickListener {
    public final ManagerLoginActivity activity;

    public ManagerLoginClickListener(ManagerLoginActivity managerLoginActivity) {
        this.activity = managerLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        ManagerLoginActivity managerLoginActivity = this.activity;
        int defaultValue = ManagerLoginActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(managerLoginActivity, "this$0");
        // The clicked view is unused; only the activity captured at construction is passed on.
        AppUtils.Helpers.showColorPicker(managerLoginActivity);
    }
}
