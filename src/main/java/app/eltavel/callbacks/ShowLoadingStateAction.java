/*
 * When invoked, resets the EltaVel view model's standees LiveData to Result.Empty, which
 * QrResultStateHandler renders as the loading dialog.
 */
package app.eltavel.callbacks;

import app.orders.ui.Result;

public final class ShowLoadingStateAction implements t.o.a {
    public final EltaVelViewModel viewModel;

    public ShowLoadingStateAction(EltaVelViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void call() {
        EltaVelViewModel qrViewModel = this.viewModel;
        qrViewModel.standees.setValue(new Result.Empty());
    }
}
