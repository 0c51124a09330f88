/*
 * RecyclerView adapter for spinner rows. Each string key is shown translated through the
 * application's string provider, and the row at selectedIndex is highlighted. A row click passes
 * its position and raw key to onItemSelected.
 */
package app.ui.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationHelper
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView

class SpinnerAdapter : RecyclerView.Adapter<SpinnerAdapter.ItemHolder>() {

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val textView: LgTextView = itemView.findViewById(R.id.tv_spinner_item)

        init {
            itemView.setOnClickListener(SpinnerClickListener(this))
        }

        /**
         * Reports the untranslated item, not the text shown on screen.
         */
        override fun onClick(v: View) {
            onItemSelected(adapterPosition, items[adapterPosition])
        }
    }

    /**
     * Default callback that ignores selections until onItemSelected is replaced.
     */
    object DefaultSelectListener : Function2<Int, String, Unit> {
        override fun invoke(p1: Int, p2: String) {
        }
    }

    private var textFormatter: TranslationHelper? = null

    var items: List<String> = listOf()

    /**
     * -1 highlights no row.
     */
    var selectedIndex = -1

    var onItemSelected: (Int, String) -> Unit = DefaultSelectListener

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Falls back to the key itself when no formatter is set or when it returns null.
        val text = textFormatter?.getFormattedStringForKey(items[position]) ?: items[position]
        holder.textView.text = text

        // Both branches set a colour because recycled holders keep the previous row's background.
        if (position == selectedIndex) {
            holder.textView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.light_gray))
        } else {
            holder.textView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_material_spinner_item, parent, false)
        // Taken from the application each time a holder is created, so it stays null until the
        // first one.
        textFormatter = parent.context?.applicationContext.let {
            (it as IxreTroApplication).stringProvider
        }
        return ItemHolder(view)
    }

}
