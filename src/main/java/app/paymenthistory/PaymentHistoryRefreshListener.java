/*
 * Swipe-to-refresh handler for the payment history screen that keeps the activity it was built
 * with and calls back into it on each pull. Nothing here waits for the reload to finish, so the
 * spinner's state does not follow the request.
 */
package app.paymenthistory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PaymentHistoryActivity activity;

    public PaymentHistoryRefreshListener(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        int i = PaymentHistoryActivity.initialValue;
        // Throws NullPointerException if the listener was built with a null activity, before any
        // reload starts.
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        // Reloads the statements, then stops the spinner straight away. The lookup expects
        // R.id.view_payment_refresh to exist in the activity layout.
        paymentHistoryActivity.reloadStatements();
        ((SwipeRefreshLayout) paymentHistoryActivity.findViewById(R.id.view_payment_refresh)).setRefreshing(false);
    }
}
