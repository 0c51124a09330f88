/*
 * Shows statements as rows with a type label, date, bill total and a selection checkbox. Checkbox
 * clicks pass from the view holder to a StatementItemClickHandler set at bind time. That handler
 * updates the statement's selected flag and then calls onSelectionChanged, so callers assign that
 * property to react to selection, for example to update a select-all flag.
 */
package app.paymenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Statement
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

class StatementAdapter(val statements: ArrayList<Statement>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onSelectionChanged : () -> Unit = DefaultSelectionListener

    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StatementViewHolder
        val statement = statements[position]
        // Journal-enabled statements show the bank account name. Other statements show a type
        // label, chosen by a substring match on statementType, then a newline and the company name
        // for company-level statements or the outlet name otherwise.
        viewHolder.typeText.text = if (statement.isJournalEnabled)
            statement.bankAccName
        else {
            // The application must be a IxreTroApplication, or this cast throws.
            val string = holder.itemView.context.applicationContext.let {
                (it as IxreTroApplication).stringProvider
            }
            val type = if (statement.statementType.contains("fave"))
                string.getString(R.string.common_favepay) else string.getString(R.string.services_deals)
            type + "\n" + if (statement.isCompanyLevel)
                statement.companyName else statement.outletName
        }
        viewHolder.dateText.text = statement.date
        viewHolder.billText.text = statement.totalBill
        viewHolder.toggleCheckBox.isChecked = statement.selected
        viewHolder.toggleCheckBox.visibility = if (statement.visibility) View.VISIBLE else View.GONE
        // A new handler is set on every bind; a checkbox click before the first bind would hit the
        // uninitialized lateinit and throw.
        viewHolder.itemClickListener = StatementItemClickHandler(this)
    }


    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.view_payment_history_item, group, false)
        return StatementViewHolder(view)
    }

    class StatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        lateinit var itemClickListener: OnItemClickListener

        val typeText: TextView = itemView.findViewById(R.id.txt_type)
        val dateText: TextView = itemView.findViewById(R.id.txt_date)
        val billText: TextView = itemView.findViewById(R.id.txt_bill)
        val toggleCheckBox: CheckBox = itemView.findViewById(R.id.toggle_payment)


        init {
            toggleCheckBox.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // layoutPosition is read at click time, so the handler gets the row's current layout
            // position rather than the position it had when bound.
            itemClickListener.onItemClick(v, layoutPosition)
        }


        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }
    }

    // No-op until a selection listener is assigned
    object DefaultSelectionListener : () -> Unit {
        override fun invoke() {

        }

    }

}
