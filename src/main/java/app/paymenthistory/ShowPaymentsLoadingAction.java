/*
 * Sets loadingFlag to true on the payment history model when invoked; HidePaymentsLoadingAction
 * and its error variant reset it to false.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class ShowPaymentsLoadingAction implements Action0 {

    public final PaymentHistoryModel viewModel;

    public ShowPaymentsLoadingAction(PaymentHistoryModel paymentHistoryModel) {
        this.viewModel = paymentHistoryModel;
    }

    @Override // rx.functions.Action0
    public final void call() {
        PaymentHistoryModel paymentHistoryModel = this.viewModel;
        Intrinsics.checkNotNullParameter(paymentHistoryModel, "this$0");
        paymentHistoryModel.loadingFlag.set(true);
    }
}
