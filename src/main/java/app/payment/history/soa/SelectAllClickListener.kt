package app.payment.history.soa

import android.view.View
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics.tracker.utils.fillDefaultsAndReport
import app.databinding.ListBindingBase
import app.common.LiveDataStore

/**
 * Selects every detail row of one month statement and records the tap.
 */
class SelectAllClickListener(
    private val item: MonthStatementItem,
    private val binding: ListBindingBase,
    private val delegate: MonthStatementDelegate
) : View.OnClickListener {
    override fun onClick(view: View) {
        // These are the opposite values to those DeselectAllClickListener sets.
        item.selected = false
        item.expanded = true
        item.statement.details.forEach {
            it.selected = true
        }
        // The statement is posted after its details are marked, so observers see them selected.
        LiveDataStore.getInstance().getLiveData("ADD_JOURNAL_ID_LIST_EVENT").k(item.statement)
        (binding.recyclerView.adapter as PaymentV2Adapter).notifyDataSetChanged()
        // Reported only after the event and the rebind.
        delegate.analyticTracker.fillDefaultsAndReport(
            EventName.btn_select_all,
            ScreenName.statements_individual,
            userName = delegate.userDataManager.currentUser.b().name,
            outletName = delegate.userDataManager.userInfo.b().name
        )
    }
}
