/*
 * Loads the next page of payment history when the endless scroll base asks for one, handing the
 * base the layout manager, select-all flag and month item list.
 */
package app.payment.history.soa

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import rx.functions.Action1
import ui.list.scroll.EndlessScrollListener
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity

class V2ScrollListener(
    private val activity: PaymentHistoryV2Activity,
    manager: LinearLayoutManager,
    selectAll: ObservableBoolean, list: ObservableList<StatementItem>

) : EndlessScrollListener(manager, selectAll, list) {

    override fun loadPage(page: Int, totalItemsCount: Int) {
        // Raises the refreshing flag before the request, then sends results to MonthsMergeConsumer
        // with this listener and errors to the activity's handler.
        activity.paymentHistoryViewModel.refreshingFlag.set(true)
        activity.paymentHistoryViewModel.loadPayments(page)
            .subscribe(MonthsMergeConsumer(activity, this), ActivityErrorHandler(activity) as Action1<Throwable>)
    }

}
