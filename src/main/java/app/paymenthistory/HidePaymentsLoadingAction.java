/*
 * Clears the payment history model's loadingFlag when invoked, undoing ShowPaymentsLoadingAction,
 * which sets the same flag to true.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class HidePaymentsLoadingAction implements Action0 {

    public final PaymentHistoryModel viewModel;

    public HidePaymentsLoadingAction(PaymentHistoryModel paymentHistoryModel) {
        this.viewModel = paymentHistoryModel;
    }

    @Override // rx.functions.Action0
    public final void call() {
        PaymentHistoryModel paymentHistoryModel = this.viewModel;
        Intrinsics.checkNotNullParameter(paymentHistoryModel, "this$0");
        paymentHistoryModel.loadingFlag.set(false);
    }
}
