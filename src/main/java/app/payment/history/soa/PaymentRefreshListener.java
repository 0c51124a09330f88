/*
 * Each swipe-to-refresh gesture calls the activity's loadFirstPage directly, with no flag changes
 * of its own.
 */
package app.payment.history.soa;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

/**
 * Reloads the first page on swipe to refresh.
 */
public final class PaymentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PaymentHistoryV2Activity activity;

    public PaymentRefreshListener(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void onRefresh() {
        // The spinner is not stopped here; PaymentPageLoadedConsumer turns it off when a page
        // arrives.
        this.activity.loadFirstPage();
    }
}
