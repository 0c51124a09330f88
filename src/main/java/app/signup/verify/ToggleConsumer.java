/*
 * Copies form-validity flags into SignUpViewModel.isFormValid: each received Boolean is cast and
 * set on the observable, which notifies its observers only when the value changes.
 */
package app.signup.verify;

import androidx.databinding.ObservableBoolean;
import n.a.i.d;
import p.p.c.Intrinsics;
public final class ToggleConsumer implements d {
    public final SignUpViewModel presenter;

    @Override
    public final void a(Object object) {
        SignUpViewModel signUpViewModel = this.presenter;
        Boolean bool = (Boolean) object;
        Intrinsics.e(signUpViewModel, "this$0");
        ObservableBoolean observableBoolean = signUpViewModel.isFormValid;
        Intrinsics.d(bool, "it");
        // Each emitted flag is copied into isFormValid, and the latest emission wins.
        observableBoolean.set(bool);
    }

    public ToggleConsumer(SignUpViewModel signUpViewModel) {
        this.presenter = signUpViewModel;
    }
}
