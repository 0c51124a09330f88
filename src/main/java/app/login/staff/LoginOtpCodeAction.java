/*
 * Takes a received string and sets it as the toolbar title of the held LoginOTPActivity.
 */
package app.login.staff;

import com.ixretro.android.ui.login.LoginOTPActivity;

public final class LoginOtpCodeAction implements i.q.p_2 {
    public final LoginOTPActivity activity;

    @Override
    public final void d(Object value) {
        String t = (String) value;
        activity.setToolbarTitle(t);
    }

    public LoginOtpCodeAction(LoginOTPActivity activity) {
        this.activity = activity;
    }
}
