package app.signup.verify;

import app.analytics.tracker.AppUtils;
import app.model.ContactMethod;
import io.reactivex.functions.Function5;

/**
 * Combines the sign-up form's inputs into whether it may be sent: a business name, a category and,
 * for the contact method picked by the input type (0 phone, 1 email), a valid phone number for the
 * view model's country or a valid email. It also keeps the view model's authMethod on that pick.
 */
public final class SignUpPresenterHolder implements Function5<Integer, String, String, String, Integer, Boolean> {
    public final SignUpViewModel presenter;

    public SignUpPresenterHolder(SignUpViewModel signUpViewModel) {
        this.presenter = signUpViewModel;
    }

    @Override
    public Boolean apply(Integer inputTypeIndex, String businessName, String phoneNumber, String email,
            Integer selectedTypeIndex) {
        SignUpViewModel signUpViewModel = this.presenter;
        signUpViewModel.authMethod = inputTypeIndex == 1 ? ContactMethod.EMAIL : ContactMethod.PHONE;
        boolean contactValid = signUpViewModel.authMethod == ContactMethod.PHONE
                ? AppUtils.Helpers.isValidPhoneNumber(phoneNumber, signUpViewModel.country)
                : AppUtils.Helpers.isValidEmail(email);
        return contactValid && businessName != null && !businessName.trim().isEmpty() && selectedTypeIndex >= 0;
    }
}
