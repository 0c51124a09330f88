/*
 * Pushes each Boolean it receives into the view model's observable isInputValid flag, so views
 * bound to that flag follow the latest validation result.
 */
package app.login.manager;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each emitted validity flag into the view model's isInputValid field.
 */
public final class BooleanFlagConsumer implements n.a.i.d {
    public final LoginManagerViewModel viewModel;

    public BooleanFlagConsumer(LoginManagerViewModel loginManagerViewModel) {
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final void a(Object obj) {
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        // The value is cast to Boolean; a null value fails the not-null check below before it
        // would be unboxed.
        Boolean valid = (Boolean) obj;
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        ObservableBoolean observableBoolean = loginManagerViewModel.isInputValid;
        Intrinsics.checkNotNullExpressionValue(valid, "it");
        observableBoolean.set(valid.booleanValue());
    }
}
