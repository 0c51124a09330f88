/*
 * Deselects every detail of one month's statement on click, collapses the month and marks it
 * loading, posts the statement on the remove-journal-id event, then redraws the month's row list.
 */
package app.payment.history.soa

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ListBindingBase
import app.common.LiveDataStore

class DeselectAllClickListener(
    private val item: MonthStatementItem,
    private val binding: ListBindingBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.setLoading(true)
        item.setExpanded(false)
        item.statement.details.forEach {
            it.selected = false
        }
        (LiveDataStore.getInstance().getLiveData("REMOVE_JOURNAL_ID_LIST_EVENT") as MutableLiveData<Any>).value = item.statement
        (binding.recyclerView.adapter as PaymentV2Adapter).notifyDataSetChanged()
    }
}
