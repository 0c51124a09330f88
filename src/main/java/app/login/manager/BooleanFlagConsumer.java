package app.login.manager;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies each emitted loading flag into the view model's isLoading field.
 */
public final class BooleanFlagConsumer implements n.a.i.d {
    public final LoginManagerViewModel viewModel;

    public BooleanFlagConsumer(LoginManagerViewModel loginManagerViewModel) {
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final void a(Object obj) {
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        Boolean loading = (Boolean) obj;
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        ObservableBoolean observableBoolean = loginManagerViewModel.isLoading;
        // A null flag fails here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        observableBoolean.set(loading.booleanValue());
    }
}
