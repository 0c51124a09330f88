/*
 * Hands a load error and the activity to AppUtils.Helpers.handleHttpError, differing from
 * ActivityErrorConsumer only in using a V2ToastHandler, and builds a new handler for every error.
 */
package app.payment.history.soa;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import app.analytics.tracker.AppUtils;

/**
 * Passes a load error to the shared HTTP error handling with a toast handler.
 */
public final class ActivityErrorHandler implements t.o.b {
    public final PaymentHistoryV2Activity activity;

    public ActivityErrorHandler(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        // The argument must be a Throwable, or this cast throws a ClassCastException.
        Throwable throwable = (Throwable) obj;
        AppUtils.Helpers.handleHttpError(paymentHistoryV2Activity, throwable, new V2ToastHandler(paymentHistoryV2Activity));
    }
}
