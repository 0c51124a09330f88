/*
 * Takes a failure value and clears loadingFlag on the payment history model, so the loading
 * indicator also ends when a load fails.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class HidePaymentsLoadingOnErrorAction implements Action1<Object> {

    public final PaymentHistoryModel viewModel;

    public HidePaymentsLoadingOnErrorAction(PaymentHistoryModel paymentHistoryModel) {
        this.viewModel = paymentHistoryModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryModel paymentHistoryModel = this.viewModel;
        // obj must be a Throwable or null, or the cast throws before loadingFlag is reset.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(paymentHistoryModel, "this$0");
        paymentHistoryModel.loadingFlag.set(false);
    }
}
