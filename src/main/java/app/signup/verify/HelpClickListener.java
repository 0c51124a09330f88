/*
 * Click listener that ignores the clicked view and, on each click, passes its sign-up activity to
 * AppUtils.showColorPicker, so one instance can serve any number of views in that activity.
 */
package app.signup.verify;

import android.view.View;

import app.analytics.tracker.AppUtils;
import com.ixretro.android.ui.signup.SignUpActivity;
import p.p.c.Intrinsics;
public final class HelpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        int launcher = SignUpActivity.launcher;
        Intrinsics.e(signUpActivity, "this$0");
        AppUtils.INSTANCE.showColorPicker(signUpActivity);
    }

    public HelpClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }
}
