/*
 * Lists outlet names in a RecyclerView and forwards taps to a replaceable callback. onItemsLoaded
 * swaps in a new list and redraws every row. Each bound row gets an ItemClickListener holding this
 * adapter and the row position. onOutletClick defaults to a no-op until the owner assigns another
 * (Outlet) -> Unit.
 */
package app.outlets.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixretro.android.R
import app.common.ListCallback
import app.model.Outlet

class OutletsAdapter : RecyclerView.Adapter<OutletsAdapter.OutletViewHolder>(), ListCallback<Any> {

    var outlets: List<Outlet> = emptyList()
    var showLocationIcon = false
    var onOutletClick: (Outlet) -> Unit = DefaultOutletClick

    override fun onItemsLoaded(items: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        val outletList = items as List<Outlet>?
        if (outletList != null) {
            this.outlets = outletList
        }
        notifyDataSetChanged()
    }

    class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.outlet_name)
    }

    object DefaultOutletClick : (Outlet) -> Unit {
        override fun invoke(outlet: Outlet) {
            //no-op
        }
    }

    override fun getItemCount(): Int {
        return outlets.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_outlet_item, parent, false)
        return OutletViewHolder(v)
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        holder.nameView.text = outlets[position].name
        holder.itemView.setOnClickListener(ItemClickListener(this, position))
        if (showLocationIcon) {
            val iconLeft = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_location)
            val iconLeftRight = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_chevron_right)
            // Only the left and right drawables change; indexes 1 and 3 are the current top and
            // bottom drawables, passed back so they stay as they were.
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(iconLeft,
                    holder.nameView.compoundDrawables[1],
                    iconLeftRight,
                    holder.nameView.compoundDrawables[3])
        }
    }
}
