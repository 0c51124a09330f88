/*
 * Delivers a fetched StandeeQr to observers by wrapping it in Result.Success and setting it on the
 * view model's qrItems. ShareEventObserver opens the standee link when it receives such a value.
 */
package app.payment.share;

import app.model.StandeeQr;
import app.orders.ui.Result;

import p.p.c.Intrinsics;

public final class PaymentResultHandler implements t.o.b {
    public final SharePaymentViewModel viewModel;

    public PaymentResultHandler(SharePaymentViewModel sharePaymentViewModel) {
        this.viewModel = sharePaymentViewModel;
    }

    @Override
    public final void e(Object obj) {
        SharePaymentViewModel viewModel = this.viewModel;
        StandeeQr standeeQr = (StandeeQr) obj;
        Intrinsics.e(viewModel, "this$0");
        viewModel.qrItems.setValue(new Result.Success(standeeQr));
    }
}
