/*
 * Pull-to-refresh handler for WebFragment. It asks the fragment to refresh its data, passing
 * whether the print manager has pending work, then hides the swipe spinner. The fragment's
 * navigator must be initialized, or a Kotlin uninitialized-property exception is thrown.
 */
package app.orders.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;

import app.printer.PrintManager;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final /* synthetic */ WebFragment this$0;

    public RefreshListener(WebFragment webFragment) {
        this.this$0 = webFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        WebFragment webFragment = this.this$0;
        WebFragment.Factory factory = WebFragment.Factory;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        PrintManager printManager = webFragment.navigator;
        View view = null;
        if (printManager != null) {
            webFragment.refreshData(printManager.hasPending());
            View view2 = webFragment.getView();
            if (view2 != null) {
                view = view2.findViewById(R.id.swipe_refresh);
            }
            ((SwipeRefreshLayout) view).setRefreshing(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("printerController");
        throw null;
    }
}
