package app.eltavel.callbacks;

import app.orders.ui.Result;

public final class QrErrorStateHandler implements t.o.b {
    public final QrViewModel viewModel;

    public QrErrorStateHandler(QrViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        QrViewModel qrViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        i.q.o_2 mutableLiveData = qrViewModel.standees;
        // The Failure is shown by QrResultStateHandler, which passes its error to handleHttpError.
        mutableLiveData.k(new Result.Failure(th));
    }
}
