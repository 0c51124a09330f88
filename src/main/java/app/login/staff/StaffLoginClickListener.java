/*
 * A click listener that opens the color picker from AppUtils.Helpers on the held
 * StaffManagerLoginActivity. The clicked view itself is ignored.
 */
package app.login.staff;

import android.view.View;

import com.ixretro.android.ui.login.StaffManagerLoginActivity;

import app.analytics.tracker.AppUtils;

public final class StaffLoginClickListener implements View.OnClickListener {
    public final StaffManagerLoginActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.Helpers.showColorPicker(activity);
    }

    public StaffLoginClickListener(StaffManagerLoginActivity activity) {
        this.activity = activity;
    }
}
