/*
 * Empties the activity's monthItems list when call() runs, using the activity reference given at
 * construction.
 */
package app.payment.history.soa;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

/**
 * Clears the month items shown by the activity.
 */
public final class ClearStatementsAction implements t.o.a {
    public final PaymentHistoryV2Activity activity;

    public ClearStatementsAction(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void call() {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        // The adapter is not notified here; as an ObservableArrayList, the list reports the clear
        // to its own change callbacks.
        paymentHistoryV2Activity.monthItems.clear();
    }
}
