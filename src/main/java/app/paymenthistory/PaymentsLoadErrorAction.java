/*
 * Routes a statement-load failure to the shared HTTP error helper, using the payment history
 * activity as context and a PaymentHistoryToastHandler bound to it as the helper's callback.
 */
package app.paymenthistory;

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import app.analytics.tracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class PaymentsLoadErrorAction implements Action1<Object> {

    public final PaymentHistoryActivity activity;

    public PaymentsLoadErrorAction(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        Throwable throwable = (Throwable) obj;
        int i = PaymentHistoryActivity.initialValue;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        // A null throwable fails this check, so the helper only ever receives a non-null error.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AppUtils.Helpers.handleHttpError(paymentHistoryActivity, throwable, new PaymentHistoryToastHandler(paymentHistoryActivity));
    }
}
