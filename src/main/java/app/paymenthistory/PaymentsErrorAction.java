/*
 * Error handler for the payment history activity: it hands the throwable to the shared HTTP error
 * helper, with the activity as context and an ErrorToastHandler bound to the same activity as the
 * callback.
 */
package app.paymenthistory;

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import app.analytics.tracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class PaymentsErrorAction implements Action1<Object> {

    public final PaymentHistoryActivity activity;

    public PaymentsErrorAction(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        // obj is cast to Throwable, so this handler expects only error values.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AppUtils.Helpers.handleHttpError(paymentHistoryActivity, throwable, new ErrorToastHandler(paymentHistoryActivity));
    }
}
