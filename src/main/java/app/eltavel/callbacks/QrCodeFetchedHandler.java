package app.eltavel.callbacks;

import app.model.StandeeQr;
import app.orders.ui.Result;

/**
 * Wraps each fetched StandeeQr in a new Result.Success and passes it to standees.
 */
public final class QrCodeFetchedHandler implements t.o.b {
    public final QrViewModel viewModel;

    public QrCodeFetchedHandler(QrViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        QrViewModel qrViewModel = this.viewModel;
        StandeeQr standeeQr = (StandeeQr) obj;
        qrViewModel.standees.k(new Result.Success(standeeQr));
    }
}
