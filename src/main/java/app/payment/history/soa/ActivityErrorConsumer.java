/*
 * Bridges a load error to AppUtils.Helpers.handleHttpError for PaymentHistoryV2Activity, pairing
 * it with a new V2ErrorToastHandler bound to the same activity.
 */
package app.payment.history.soa;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import app.analytics.tracker.AppUtils;

/**
 * Passes a load error to the shared HTTP error handling.
 */
public final class ActivityErrorConsumer implements t.o.b {
    public final PaymentHistoryV2Activity activity;

    public ActivityErrorConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        // The incoming object must be a Throwable, since anything else fails this cast with a
        // ClassCastException.
        Throwable throwable = (Throwable) obj;
        AppUtils.Helpers.handleHttpError(paymentHistoryV2Activity, throwable, new V2ErrorToastHandler(paymentHistoryV2Activity));
    }
}
