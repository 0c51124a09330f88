/*
 * Selects every detail of one month's statement on click, expands the month and clears its loading
 * state, posts the statement on the add-journal-id event and redraws the month's list, mirroring
 * the deselect-all listener.
 */
package app.payment.history.soa

import android.view.View
import androidx.lifecycle.MutableLiveData
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils.Helpers.fillDefaultsAndReport
import app.databinding.ListBindingBase
import app.common.LiveDataStore

class SelectAllClickListener(
    private val item: MonthStatementItem,
    private val binding: ListBindingBase,
    private val delegate: MonthStatementDelegate
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.setLoading(false)
        item.setExpanded(true)
        item.statement.details.forEach {
            it.selected = true
        }
        (LiveDataStore.getInstance().getLiveData("ADD_JOURNAL_ID_LIST_EVENT") as MutableLiveData<Any>).value = item.statement
        (binding.recyclerView.adapter as PaymentV2Adapter).notifyDataSetChanged()
        // Reports the select-all button on the individual statements page, taking the partner name
        // from the user profile and the outlet name from the user settings.
        delegate.analyticTracker.fillDefaultsAndReport(
            ButtonName.btn_select_all,
            PageName.statements_individual,
            partnerName = delegate.userDataManager.getUserProfile().get().partnerName,
            outletName = delegate.userDataManager.getUserSettings().get().name
        )
    }
}
