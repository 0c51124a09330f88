/*
 * Fills the activity from a loaded PaymentHistoryResponse: it appends the outlet names, stores the
 * bank line, stops the swipe spinner and appends one item per statement. It then redraws the list
 * and the options menu and applies the selection for the current mode. When the view model's
 * loading-more flag is set, it only stops the spinner.
 */
package app.payment.history.soa;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import java.util.Iterator;

import payment.history.PaymentHistoryResponse;
import payment.history.Statement;

/**
 * Shows a loaded page of statements together with the outlet names and bank info.
 */
public final class PaymentPageLoadedConsumer implements t.o.b {
    public final PaymentHistoryV2Activity activity;

    public PaymentPageLoadedConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) obj;
        // HeaderUpdateConsumer sets this flag when a response has null statements; when it is set,
        // the early return means neither the statements nor the names are read.
        if (paymentHistoryV2Activity.getPaymentHistoryViewModel().getLoadingMoreFlag().get()) {
            SwipeRefreshLayout swipePaymentRefresh = (SwipeRefreshLayout) paymentHistoryV2Activity.findViewById(R.id.swipe_payment_refresh);
            swipePaymentRefresh.setRefreshing(false);
            return;
        }
        // lastIndex is size - 1, so an empty list gives -1 and skips the loop; three names give 2
        // and add indexes 0, 1 and 2 in order, after whatever outletNames already holds.
        int lastIndex = paymentHistoryResponse.getOutletsName().size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                paymentHistoryV2Activity.outletNames.add(paymentHistoryResponse.getOutletsName().get(i));
                if (next > lastIndex) {
                    break;
                }
                i = next;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(paymentHistoryResponse.getBankName());
        sb.append(' ');
        sb.append(paymentHistoryResponse.getBankAccountNumber());
        paymentHistoryV2Activity.bankInfo = sb.toString();
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) paymentHistoryV2Activity.findViewById(R.id.swipe_payment_refresh);
        refreshLayout.setRefreshing(false);
        // Statements are appended as new items without the month-and-year merging that
        // MonthsMergeConsumer does.
        Iterator it = paymentHistoryResponse.getStatements().iterator();
        while (it.hasNext()) {
            paymentHistoryV2Activity.monthItems.add(new MonthStatementItem((Statement) it.next()));
        }
        RecyclerView.Adapter adapter = paymentHistoryV2Activity.paymentAdapter;
        adapter.notifyDataSetChanged();
        paymentHistoryV2Activity.invalidateOptionsMenu();
        // Runs after notifyDataSetChanged and invalidateOptionsMenu: outside select mode every
        // item is selected, and in select mode the selection is reset.
        if (!paymentHistoryV2Activity.isSelectMode) {
            paymentHistoryV2Activity.selectAllItems();
        } else {
            paymentHistoryV2Activity.resetSelection();
        }
    }
}
