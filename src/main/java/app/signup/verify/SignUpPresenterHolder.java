package app.signup.verify;

/**
 * Holds only the sign-up view model and has no behaviour of its own.
 */
public final class SignUpPresenterHolder {
    public final SignUpViewModel presenter;

    public SignUpPresenterHolder(SignUpViewModel signUpViewModel) {
        this.presenter = signUpViewModel;
    }
}
