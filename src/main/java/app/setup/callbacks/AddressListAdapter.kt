/*
 * Shows a list of Place entries in a RecyclerView. A newly loaded list replaces the stored one and
 * the whole list is redrawn. Each row shows the place's name and description, and each row gets a
 * click listener built from this adapter and the row's position.
 */
package app.setup.callbacks

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ListCallback
import app.model.Place
import com.ixretro.android.R

internal class AddressListAdapter : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>(), ListCallback<Parcelable> {

    @JvmField
    internal var addresses: List<Place> = emptyList()
    /**
     * Starts as EmptyPlaceSelectedAction, which ignores the place, until a caller assigns a real
     * handler.
     */
    var onItemClick: (Place) -> Unit = EmptyPlaceSelectedAction

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(items: List<Parcelable>) {
        items?.let {
            // The cast is unchecked, so the elements are not verified here. A non-Place entry
            // fails only later, when onBindViewHolder reads it.
            addresses = items as List<Place>
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.titleView.text = addresses[position].getName()
        holder.subtitleView.text = addresses[position].getDescription()
        // A new listener is made on each bind, and it holds the position the row had when it was
        // bound.
        holder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_address_item, parent, false))
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView = itemView.findViewById<TextView>(R.id.txt_title)
        val subtitleView = itemView.findViewById<TextView>(R.id.txt_subtitle)
    }
}
