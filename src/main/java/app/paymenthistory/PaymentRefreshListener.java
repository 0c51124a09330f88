/*
 * Swipe-to-refresh handler for the bank account fragment: it starts loadBankAccounts and then
 * immediately turns the refresh spinner off, without waiting for the load.
 */
package app.paymenthistory;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BankAccountFragment fragment;

    public PaymentRefreshListener(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        BankAccountFragment bankAccountFragment = this.fragment;
        int i = BankAccountFragment.initialPage;
        Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
        bankAccountFragment.loadBankAccounts();
        // The spinner is looked up in the fragment's own view, which must exist and contain
        // R.id.view_payment_refresh at refresh time.
        View view = bankAccountFragment.getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.view_payment_refresh))).setRefreshing(false);
    }
}
