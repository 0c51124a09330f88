/*
 * Click handler that opens the shared color picker for the StaffLoginActivity it was built with.
 * The clicked view is ignored, so the same listener can serve any view.
 */
package app.login.stafflogin;

import android.view.View;

import com.ixretro.android.ui.login.stafflogin.StaffLoginActivity;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StaffLoginClickListener implements View.OnClickListener {
    /**
     * The activity passed to the color picker on every click.
     */
    public final StaffLoginActivity activity;

    public StaffLoginClickListener(StaffLoginActivity staffLoginActivity) {
        this.activity = staffLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        StaffLoginActivity staffLoginActivity = this.activity;
        int defaultIndex = StaffLoginActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(staffLoginActivity, "this$0");
        AppUtils.Helpers.showColorPicker(staffLoginActivity);
    }
}
