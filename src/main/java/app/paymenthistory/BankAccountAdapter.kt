/*
 * Binds a list of BankAccount items into rows inflated from view_bank_account_item, each showing
 * an outlet label, the bank name with its account number, and an optional last-update line. Every
 * bind attaches a BankAccountItemClickListener built from the adapter and that row's position. The
 * list is held by reference and exposed as a field, and getItemCount reads its current size, so
 * outside changes appear only after the adapter is notified.
 */
package app.paymenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixretro.android.R
import app.data.TranslationHelper
import app.model.BankAccount

class BankAccountAdapter(@JvmField val bankAccountList: ArrayList<BankAccount>, private val stringProvider: TranslationHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_bank_account_item, parent, false)
        return BankAccountViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates BankAccountViewHolder.
        val bankAccountHolder: BankAccountViewHolder = holder as BankAccountViewHolder

        // The listener is replaced on every bind and captures the position as it was at bind time.
        bankAccountHolder.itemView.setOnClickListener(BankAccountItemClickListener(this@BankAccountAdapter, position))

        val outletName: String
        val bankDetail: String
        val updateDate: String

        val outlets: MutableList<String> = bankAccountList[position].outletsName

        bankDetail = "${bankAccountList[position].bankName} ${bankAccountList[position].bankAccountNumber}"

        // A null or empty lastUpdated leaves the update line blank rather than showing a bare
        // label.
        updateDate = if (bankAccountList[position].lastUpdated == null || bankAccountList[position].lastUpdated?.isEmpty() == true) {
            ""
        } else {
            "${stringProvider.getFormattedString(R.string.last_update)}: ${bankAccountList[position].lastUpdated}"
        }

        // Three outlets give "3 Outlets" with the multiple-outlets marker shown, and one outlet
        // gives its own name with the marker hidden. outletsName must hold at least one entry,
        // because first() throws on an empty list.
        if (outlets.size > 1) {
            outletName = "${outlets.size} Outlets"
            bankAccountHolder.multipleOutlets.visibility = View.VISIBLE
        } else {
            outletName = outlets.first()
            bankAccountHolder.multipleOutlets.visibility = View.GONE
        }

        bankAccountHolder.apply {
            this.outletName.text = outletName
            this.bankDetail.text = bankDetail
            this.updateDate.text = updateDate
        }

    }

    override fun getItemCount(): Int = bankAccountList.count()

    /**
     * Defaults to a lambda that does nothing until a caller assigns one.
     */
    @JvmField
    var itemClickListener: ((BankAccount) -> Unit) = { Unit }

    class BankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Each view is looked up once per holder, and the !! makes a missing id fail when the
         * holder is created rather than on bind.
         */
        val outletName: TextView = itemView.findViewById<TextView>(R.id.outlet_name)!!
        val bankDetail: TextView = itemView.findViewById<TextView>(R.id.bank_detail)!!
        val updateDate: TextView = itemView.findViewById<TextView>(R.id.update_date)!!
        val multipleOutlets: TextView = itemView.findViewById<TextView>(R.id.multiple_outlets_to_one)!!

        private lateinit var itemClickListener: (Int) -> Unit

        override fun onClick(v: View) {
            itemClickListener(adapterPosition)
        }

    }

}
