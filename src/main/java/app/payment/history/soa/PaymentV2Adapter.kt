/*
 * Binds each statement detail of one month to a checkbox row showing the reference number, issue
 * date and a colored amount. Row backgrounds come from the month item according to each detail's
 * selected flag. Each checkbox gets a toggle listener holding the adapter, the row position and
 * the row binding. Because listeners keep the position from bind time, list changes need a rebind,
 * such as the notifyDataSetChanged calls made by the select-all and deselect-all listeners.
 */
package app.payment.history.soa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.StringProvider
import app.databinding.CheckBoxRowBinding
import payment.history.Detail
import com.ixretro.android.R
import java.util.ArrayList

class PaymentV2Adapter(
    @JvmField val statements: ArrayList<Detail>,
    @JvmField val month: StatementItem,
    private val stringProvider: StringProvider
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statement = statements[position]
        (holder as ViewHolder).binding.run {
            valueLabel.text = statement.referenceNo
            subtitleLabel.text = statement.formattedIssuedDate
            checkBox.isChecked = statement.selected
            // Selected rows take the month's card background and others its button background, so
            // a selection change needs a rebind to update the look.
            if (statements[position].selected)
                container.background =
                    month.getCardBackground(container.context)
            else
                container.background =
                    month.getButtonBackground(
                        container.context
                    )
            // An amount of exactly 0.0 shows the no-transaction text in blue gray instead of an
            // amount. Above zero the formatted amount is green; below zero, for example -12.5, it
            // uses colorPrimary.
            when {
                statement.amount == 0.0 -> {
                    titleLabel.text = stringProvider.getString(R.string.no_transaction)
                    titleLabel.setTextColor(
                        ContextCompat.getColor(titleLabel.context, R.color.blue_gray)
                    )
                }
                statement.amount > 0 -> {
                    titleLabel.text = statement.formattedAmount
                    titleLabel.setTextColor(
                        ContextCompat.getColor(
                            titleLabel.context,
                            R.color.positive_green
                        )
                    )
                }
                else -> {
                    titleLabel.text = statement.formattedAmount
                    titleLabel.setTextColor(
                        ContextCompat.getColor(titleLabel.context, R.color.colorPrimary)
                    )
                }
            }
            checkBox.setOnClickListener(
                RowToggleClickListener(
                    this@PaymentV2Adapter,
                    position,
                    this
                )
            )
            this.setViewModel(month)
        }
    }


    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.view_payment_history_v2_item, group, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The non-null assertion throws if the inflated layout has no data binding.
         */
        val binding: CheckBoxRowBinding = DataBindingUtil.bind(itemView)!!
    }
}
