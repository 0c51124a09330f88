/*
 * Lists outlet names in a RecyclerView, one row per string. Each holder inflates
 * view_outlet_name_item, and binding puts the name at that position into its text view. The
 * holder's onClick forwards to itemClickListener, which must be assigned before a click arrives or
 * the lateinit access throws.
 */
package app.paymenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixretro.android.R

class OutletNameAdapter(
    private val outletNameList: ArrayList<String>
) : RecyclerView.Adapter<OutletNameAdapter.OutletNameViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletNameViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_outlet_name_item, parent, false)
        return OutletNameViewHolder(view)
    }

    override fun onBindViewHolder(holder: OutletNameViewHolder, position: Int) {
        holder.outletNameView.text = outletNameList[position]
    }

    override fun getItemCount(): Int {
        return outletNameList.size
    }

    class OutletNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val outletNameView : TextView = itemView.findViewById(R.id.soa_outlet_name)

        lateinit var itemClickListener: View.OnClickListener

        override fun onClick(v: View) {
            itemClickListener.onClick(v)
        }
    }
}
