/*
 * Renders a MonthStatementItem as a titled card with a nested list of the statement's details,
 * shown by PaymentV2Adapter. Two text views select or deselect the whole month. The item is bound
 * as the layout's viewModel, so its observable flags drive the layout. The click handlers first
 * change the item's selected flag, then refresh the nested list, and then hand the rest of the
 * work to SelectAllClickListener or DeselectAllClickListener.
 */
package app.payment.history.soa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ListBindingBase
import app.printer.bluetooth.BaseInflaterAdapter
import com.ixretro.android.R

class MonthStatementDelegate constructor(val layoutInflater: LayoutInflater,
                                         val analyticTracker: CompositeAnalyticTracker,
                                         val userDataManager: UserDataManager,
                                         val paymentHistoryV2ViewModel: PaymentHistoryViewModel,
                                         val stringProvider: TranslationHelper) : BaseInflaterAdapter<MonthStatementItem, StatementItem, MonthStatementDelegate.MonthViewHolder>(layoutInflater) {

    override fun onCreateViewHolder(parent: ViewGroup): MonthViewHolder {
        val view = layoutInflater.inflate(R.layout.view_month_payment_item, parent, false)
        return MonthViewHolder(view)
    }

    override fun isForViewType(item: StatementItem, items: MutableList<StatementItem>, position: Int): Boolean {
        return item is MonthStatementItem
    }

    override fun onBindViewHolder(item: MonthStatementItem, holder: MonthViewHolder, payloads: MutableList<Any>) {
        val binding = holder.binding
        binding.titleLabel.setText("${stringProvider.getFormattedStringForKey(paymentHistoryV2ViewModel.monthName(item.statement.month))} ${item.statement.year}")
        // A fresh layout manager and adapter are set on every bind, so a recycled holder never
        // shows the previous month's details.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = PaymentV2Adapter(item.statement.details, item, stringProvider)
        // This is set before executePendingBindings below, so the layout's expressions read this
        // item's flags right away.
        binding.viewModel = item


        // The order matters here: selected is set to true before the adapter is rebuilt, so the
        // new PaymentV2Adapter is created after the item is already selected.
        binding.loadingText.setOnClickListener {
            item.setSelected(true)
            binding.recyclerView.adapter = PaymentV2Adapter(item.statement.details, item, stringProvider)
            SelectAllClickListener(item, binding, this).onClick(it)
        }

        // Deselecting keeps the current adapter and only asks it to redraw; the safe call skips
        // the redraw when no adapter is set.
        binding.expandedText.setOnClickListener {
            item.setSelected(false)
            binding.recyclerView.adapter?.notifyDataSetChanged()
            DeselectAllClickListener(item, binding).onClick(it)
        }
        // Applies the bound values immediately instead of on the next frame, so the row is
        // measured with this item's content.
        binding.executePendingBindings()
    }

    class MonthViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ListBindingBase>(itemView)!!
    }
}
