/*
 * Swipe-to-refresh handler for TransactionsFragment that reloads the web view with the
 * transactions screen URL and hides the refresh spinner.
 */
package app.transactions;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;
import com.ixretro.android.widget.IxreTroWebView;

import app.common.AppScreen;
import app.common.UrlBuilder;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TransactionsFragment fragment;


    public WebViewRefreshListener(TransactionsFragment transactionsFragment) {
        this.fragment = transactionsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The URL is rebuilt on every refresh from the fragment's user and application data
        // managers as they are at that moment.
        View view = this.fragment.getView();
        ((IxreTroWebView) (view == null ? null : view.findViewById(R.id.webview)))
                .loadUrl(UrlBuilder.INSTANCE.buildScreenUrl(this.fragment.getUserDataManager(), this.fragment.getApplicationDataManager(), AppScreen.TRANSACTIONS));
        // setRefreshing(false) runs right after loadUrl starts the load, not when the page
        // finishes, so the spinner hides while the page may still load.
        View refreshView = this.fragment.getView();
        ((SwipeRefreshLayout) (refreshView != null ? refreshView.findViewById(R.id.transaction_refresh) : null))
                .setRefreshing(false);
    }
}
