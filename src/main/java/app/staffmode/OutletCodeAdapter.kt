/*
 * Lists a company's outlets with their auth codes in a RecyclerView. A Company passed to deliver
 * replaces the list, and onCreateViewHolder and onBindViewHolder then inflate and fill one row per
 * outlet. Each row's taps go to a TabItemClickListener built with this adapter and the row
 * position.
 */
package app.staffmode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ValueCallback2
import app.model.Company
import app.model.Outlet
import com.ixretro.android.R

class OutletCodeAdapter : RecyclerView.Adapter<OutletCodeAdapter.OutletViewHolder>(),
    ValueCallback2<Any?> {

    var outlets:List<Outlet>

    init {
        outlets = emptyList()
    }

    /**
     * Taps are ignored until a caller assigns a real handler.
     */
    var onOutletSelected : (Outlet) -> Unit
    init {
        onOutletSelected = OutletClickIgnoreAction
    }

    override fun deliver(deliverable: Any?) {
        // Outlets with an empty authCode are dropped, so three outlets with one blank code give
        // two rows; a null company gives none, and a non-null value that is not a Company throws
        // on the cast.
        outlets = (deliverable as Company?)?.outlets?.filter {
            it.authCode.isNotEmpty()
        } ?: emptyList<Outlet>()
        // Redraws every row because the whole list may have changed.
        notifyDataSetChanged()
    }

    inner class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.txt_outlet_name)
        val codeView: TextView = itemView.findViewById(R.id.txt_outlet_code)


    }

    override fun getItemCount(): Int {
        return outlets.size
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        holder.nameView.text = outlets[position].name
        holder.codeView.text = outlets[position].authCode
        holder.itemView.setOnClickListener(TabItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_outlet_code_item, parent, false)
        return OutletViewHolder(view)
    }
}
