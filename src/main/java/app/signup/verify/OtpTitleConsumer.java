/*
 * Keeps the OTP screen's toolbar title in step with incoming strings: each received value is cast
 * to String and passed straight to SignUpOTPActivity.setToolbarTitle, so the latest value is the
 * title shown.
 */
package app.signup.verify;

import com.ixretro.android.ui.signup.SignUpOTPActivity;
import i.q.p_2;
import p.p.c.Intrinsics;
public final class OtpTitleConsumer implements p_2 {
    public final SignUpOTPActivity activity;

    @Override
    public final void d(Object object) {
        SignUpOTPActivity signUpOTPActivity = this.activity;
        String str = (String) object;
        SignUpOTPActivity.Launcher launcher = SignUpOTPActivity.Launcher;
        Intrinsics.e(signUpOTPActivity, "this$0");
        Intrinsics.d(str, "it");
        signUpOTPActivity.setToolbarTitle(str);
    }

    public OtpTitleConsumer(SignUpOTPActivity signUpOTPActivity) {
        this.activity = signUpOTPActivity;
    }
}
