/*
 * Handles a failed standee fetch. The Throwable is wrapped in Result.Failure and set on the
 * standees LiveData, replacing any Empty or Success value held there.
 */
package app.eltavel.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.orders.ui.Result;

public final class QrErrorStateHandler implements t.o.b {
    public final EltaVelViewModel viewModel;

    public QrErrorStateHandler(EltaVelViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        EltaVelViewModel qrViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        MutableLiveData<Result> mutableLiveData = qrViewModel.standees;
        // LiveData.setValue must run on the main thread, so this callback has to be delivered
        // there.
        mutableLiveData.setValue(new Result.Failure(th));
    }
}
