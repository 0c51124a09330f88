/*
 * Shows a list of tip strings in a RecyclerView, one text row per string. onItemsLoaded swaps in
 * the whole list and asks for a full rebind. Row count and binding both read items, so they always
 * agree. Each row is inflated from the tips layout, and its holder finds the text view once.
 */
package app.cashback.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ListCallback
import com.ixretro.android.R

class TipsAdapter: RecyclerView.Adapter<TipsAdapter.TipViewHolder>(),ListCallback<String> {

    var items = emptyList<String>()

    /**
     * The list replaces all the tips and triggers a full rebind.
     */
    override fun onItemsLoaded(items:List<String>) {
        if(items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Rows show the strings as given, with no numbering, unlike the instruction rows.
     */
    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.tipText.text = items[position]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        return TipViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_service_tips, parent, false))
    }

    inner class TipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tipText: TextView = itemView.findViewById(R.id.txt_tips)
    }
}
