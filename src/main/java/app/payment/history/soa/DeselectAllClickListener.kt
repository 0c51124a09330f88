package app.payment.history.soa

import android.view.View
import app.databinding.ListBindingBase
import app.common.LiveDataStore

/**
 * Clears every detail row of one month statement.
 */
class DeselectAllClickListener(
    private val item: MonthStatementItem,
    private val binding: ListBindingBase
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.selected = true
        item.expanded = false
        item.statement.details.forEach {
            it.selected = false
        }
        // The event goes out after the details are cleared. The adapter must be a
        // PaymentV2Adapter, or the cast throws.
        LiveDataStore.getInstance().getLiveData("REMOVE_JOURNAL_ID_LIST_EVENT").k(item.statement)
        (binding.recyclerView.adapter as PaymentV2Adapter).notifyDataSetChanged()
    }
}
