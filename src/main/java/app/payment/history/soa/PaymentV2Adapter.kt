package app.payment.history.soa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.StringProvider
import app.databinding.ViewPaymentHistoryV2ItemBinding
import app.model.paymenthistory.Statement
import com.ixretro.android.R
import java.util.ArrayList

/**
 * Binds the detail rows of one month. The month supplies the row backgrounds and each row's
 * binding view model.
 */
class PaymentV2Adapter(
    private val statements: ArrayList<Statement>,
    private val month: StatementItem,
    private val stringProvider: StringProvider
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statement = statements[position]
        (holder as ViewHolder).binding.run {
            name.text = statement.detailText
            amount.text = statement.amountText
            checkBox.isChecked = statement.selected
            // Selected rows use the month's card background and the others its button background.
            if (statements[position].selected)
                llContent.background =
                    month.getCardBackground(llContent.context)
            else
                llContent.background =
                    month.getButtonBackground(
                        llContent.context
                    )
            // Zero shows "no transaction" in blue-grey, positive amounts show green, and anything
            // else shows the primary colour.
            when {
                statement.amount == 0.0 -> {
                    amountLabel.text = stringProvider.getString(R.string.no_transaction)
                    amountLabel.setTextColor(
                        ContextCompat.getColor(amountLabel.context, R.color.blue_gray)
                    )
                }
                statement.amount > 0 -> {
                    amountLabel.text = statement.formattedAmount
                    amountLabel.setTextColor(
                        ContextCompat.getColor(
                            amountLabel.context,
                            R.color.positive_green
                        )
                    )
                }
                else -> {
                    amountLabel.text = statement.formattedAmount
                    amountLabel.setTextColor(
                        ContextCompat.getColor(amountLabel.context, R.color.colorPrimary)
                    )
                }
            }
            // The position is fixed at bind time, so rows must be rebound whenever the list
            // changes.
            checkBox.setOnClickListener(
                RowToggleClickListener(
                    this@PaymentV2Adapter,
                    position,
                    this
                )
            )
            // Set last, after the other fields are filled.
            this.viewModel = month
        }
    }


    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.view_payment_history_v2_item, group, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the inflated layout is not a data-binding layout.
         */
        val binding: ViewPaymentHistoryV2ItemBinding = DataBindingUtil.bind(itemView)!!
    }
}
