/*
 * Renders a LegacyStatementItem as a three-label card in a delegate-based RecyclerView list. The
 * third label shows the statement's translated month and year, and the second shows a quoted date
 * that depends on the user's country. The first label acts as a button that opens an informational
 * dialog. The delegate is chosen when isForViewType matches the item's type, then
 * onCreateViewHolder inflates the layout and onBindViewHolder fills it, with the card and button
 * backgrounds taken from the item itself.
 */
package app.payment.history.soa

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ThreeLabelBinding
import app.model.Country
import app.printer.bluetooth.BaseInflaterAdapter
import com.ixretro.android.R

/**
 * The view model supplies month-name keys, and stringProvider turns them into display text, both
 * for the statement's own month and for the fixed date in the second label.
 */
class LegacyStatementDelegate constructor(val layoutInflater: LayoutInflater,
                                          val analyticTracker: CompositeAnalyticTracker,
                                          val userDataManager: UserDataManager,
                                          val paymentHistoryV2ViewModel: PaymentHistoryViewModel,
                                          val stringProvider: TranslationHelper) : BaseInflaterAdapter<LegacyStatementItem, StatementItem, LegacyStatementDelegate.LegacyViewHolder>(layoutInflater) {

    override fun onCreateViewHolder(parent: ViewGroup): LegacyViewHolder {
        val view = layoutInflater.inflate(R.layout.view_soa_lagacy, parent, false)
        return LegacyViewHolder(view)
    }

    override fun isForViewType(item: StatementItem, items: MutableList<StatementItem>, position: Int): Boolean {
        return item is LegacyStatementItem
    }

    override fun onBindViewHolder(item: LegacyStatementItem, holder: LegacyViewHolder, payloads: MutableList<Any>) {
        // For example, a statement with month 3 and year 2019 becomes the translated name of
        // monthName(3), a space, then "2019".
        holder.mBinding.thirdLabel.setText("${stringProvider.getFormattedStringForKey(paymentHistoryV2ViewModel.monthName(item.statement.month))} ${item.statement.year}")
        holder.mBinding.rootLayout.background = item.getCardBackground(holder.mBinding.rootLayout.context)
        holder.mBinding.firstLabel.background = item.getButtonBackground(holder.mBinding.firstLabel.context)
        // The listener is replaced on every bind, so a recycled holder never keeps an earlier
        // item's handler. The dialog's positive button has a null listener, so pressing it only
        // dismisses the dialog.
        holder.mBinding.firstLabel.setOnClickListener {
            val title = stringProvider.getPluralizedStringFor("wallet migration pop up title", 1)
            val description = stringProvider.getPluralizedStringFor("wallet migration pop up description 1")
            val btnLbl = stringProvider.getPluralizedStringFor("wallet migration pop up label", 1)
            // The dialog is built on the inflater's context, so it belongs to whatever screen owns
            // that inflater.
            AlertDialog.Builder(layoutInflater.context)
                    .setTitle(title)
                    .setMessage(description)
                    .setPositiveButton(btnLbl, null)
                    .show()
        }
        // Users resolved to MY or SG get month 1 and all other countries get month 4, giving text
        // such as “1 <name of month 1> 2020” in curly quotes.
        if (AppUtils.cityToCountry(userDataManager) == Country.MY || AppUtils.cityToCountry(userDataManager) == Country.SG) {
            holder.mBinding.secondLabel.setText("“1 ${stringProvider.getFormattedStringForKey(paymentHistoryV2ViewModel.monthName(1))} 2020”")
        } else {
            holder.mBinding.secondLabel.setText("“1 ${stringProvider.getFormattedStringForKey(paymentHistoryV2ViewModel.monthName(4))} 2020”")
        }
    }

    class LegacyViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the inflated view is not a data-binding layout, so
         * view_soa_lagacy must produce a ThreeLabelBinding.
         */
        val mBinding = DataBindingUtil.bind<ThreeLabelBinding>(itemView)!!
    }
}
