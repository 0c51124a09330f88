/*
 * Turns three inputs, an auth method index, the email text and the phone text, into one Boolean
 * that tells whether the field for the chosen method is valid. As a side effect it stores the
 * chosen ContactMethod in the view model's loginType, which the OTP result handlers read to pick
 * the contact value.
 */
package app.login.manager;

import app.analytics.tracker.AppUtils;
import app.model.ContactMethod;
import io.reactivex.functions.Function3;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInputValidator implements Function3 {
    public final LoginManagerViewModel viewModel;

    public LoginInputValidator(LoginManagerViewModel loginManagerViewModel) {
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        Integer authMethod = (Integer) obj;
        String email = (String) obj2;
        String phone = (String) obj3;
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        Intrinsics.checkNotNullParameter(authMethod, "authMethod");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Only index 0 selects PHONE; any other value, for example 1 or 2, selects EMAIL.
        ContactMethod contactMethod = authMethod.intValue() == 0 ? ContactMethod.PHONE : ContactMethod.EMAIL;
        loginManagerViewModel.loginType = contactMethod;
        int ordinal = contactMethod.ordinal();
        boolean valid = true;
        // Phone numbers are checked against the view model's country, and the other field is
        // ignored, so a bad email does not matter while phone is chosen. Ordinal 1 is checked as
        // an email, and any other ordinal throws.
        if (ordinal == 0) {
            valid = AppUtils.Helpers.isValidPhoneNumber(phone, loginManagerViewModel.country);
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else if (!AppUtils.Helpers.isValidEmail(email)) {
            valid = false;
        }
        return Boolean.valueOf(valid);
    }
}
