/*
 * Loads the next page of statements when the endless scroll base asks for one, passing results to
 * PaymentsUpdatedAction and errors to PaymentsErrorAction, both holding the activity.
 */
package app.paymenthistory

import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import rx.functions.Action1
import app.model.Statement
import ui.list.scroll.EndlessScrollListener
import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity

class StatementScrollListener(
    private val activity: PaymentHistoryActivity,
    manager: LinearLayoutManager,
    selectAll: ObservableBoolean, list: ArrayList<Statement>

) : EndlessScrollListener(manager, selectAll, list) {

    override fun loadPage(page: Int, totalItemsCount: Int) {
        // The cast throws at run time if the error action is not an Action1.
        activity.paymentHistoryViewModel.loadStatements(page)
            .subscribe(PaymentsUpdatedAction(activity), PaymentsErrorAction(activity) as Action1<Throwable>)
    }

}
