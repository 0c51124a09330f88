/*
 * Handles a fetched standee QR. The StandeeQr is wrapped in Result.Success and set on the view
 * model's standees LiveData, so its observers see the new state.
 */
package app.eltavel.callbacks;

import app.model.StandeeQr;
import app.orders.ui.Result;

public final class QrCodeFetchedHandler implements t.o.b {
    public final EltaVelViewModel viewModel;

    public QrCodeFetchedHandler(EltaVelViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        EltaVelViewModel qrViewModel = this.viewModel;
        StandeeQr standeeQr = (StandeeQr) obj;
        qrViewModel.standees.setValue(new Result.Success(standeeQr));
    }
}
