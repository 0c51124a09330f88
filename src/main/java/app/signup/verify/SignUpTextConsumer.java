/*
 * Refreshes the sign-up screen's texts whenever it receives a value: the toolbar title and the
 * hints of the email, phone and business-name input layouts are all reloaded through the
 * activity's string provider.
 */
package app.signup.verify;

import com.ixretro.android.R;
import com.ixretro.android.ui.signup.SignUpActivity;
import com.google.android.material.textfield.TextInputLayout;
import n.a.i.d;
import p.p.c.Intrinsics;
public final class SignUpTextConsumer implements d {
    public final SignUpActivity activity;

    @Override
    public final void a(Object object) {
        SignUpActivity signUpActivity = this.activity;
        String str = (String) object;
        int launcher = SignUpActivity.launcher;
        Intrinsics.e(signUpActivity, "this$0");
        // The received string is cast but not otherwise used, so each emission, whatever its
        // value, reapplies the four texts from the provider.
        signUpActivity.setToolbarTitle(signUpActivity.getStringProvider().getString(R.string.sign_up_title));
        ((TextInputLayout) signUpActivity.findViewById(R.id.layout_email)).setHint(signUpActivity.getStringProvider().getString(R.string.sign_up_input_email));
        ((TextInputLayout) signUpActivity.findViewById(R.id.layout_phone)).setHint(signUpActivity.getStringProvider().getString(R.string.sign_up_input_phone));
        ((TextInputLayout) signUpActivity.findViewById(R.id.layout_name)).setHint(signUpActivity.getStringProvider().getString(R.string.sign_up_input_business_name));
    }

    public SignUpTextConsumer(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }
}
