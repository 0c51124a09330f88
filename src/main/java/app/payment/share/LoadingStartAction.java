/*
 * Marks the start of a QR request by setting Result.Empty on the view model's qrItems.
 * ShareEventObserver reacts to Empty by showing its loading dialog.
 */
package app.payment.share;

import app.orders.ui.Result;

import p.p.c.Intrinsics;

public final class LoadingStartAction implements t.o.a {
    public final SharePaymentViewModel viewModel;

    public LoadingStartAction(SharePaymentViewModel sharePaymentViewModel) {
        this.viewModel = sharePaymentViewModel;
    }

    @Override
    public final void call() {
        SharePaymentViewModel viewModel = this.viewModel;
        Intrinsics.e(viewModel, "this$0");
        viewModel.qrItems.setValue(new Result.Empty());
    }
}
