/*
 * Reports a failed QR request by wrapping the throwable passed to e() in Result.Failure and
 * setting it on qrItems. No dialog is touched here: ShareEventObserver dismisses its loading
 * dialog and shows the error when it sees this result.
 */
package app.payment.share;

import androidx.lifecycle.MutableLiveData;

import app.orders.ui.Result;

import p.p.c.Intrinsics;

public final class ShareErrorAction implements t.o.b {
    public final SharePaymentViewModel viewModel;

    public ShareErrorAction(SharePaymentViewModel sharePaymentViewModel) {
        this.viewModel = sharePaymentViewModel;
    }

    @Override
    public final void e(Object obj) {
        SharePaymentViewModel viewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.e(viewModel, "this$0");
        MutableLiveData<Result> mutableLiveData = viewModel.qrItems;
        Intrinsics.d(th, "it");
        mutableLiveData.setValue(new Result.Failure(th));
    }
}
