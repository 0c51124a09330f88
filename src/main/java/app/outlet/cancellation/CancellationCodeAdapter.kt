/*
 * RecyclerView adapter that draws one row per cancellation access entry, showing its name, its
 * code and an active or inactive status taken from the entry's enabled flag. The owner fills it
 * through setItems and assigns onItemClick. A tap on a row's gear icon passes that row's entry to
 * the callback.
 */
package app.outlet.cancellation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationHelper
import app.model.CancellationAccess
import com.ixretro.android.R

class CancellationCodeAdapter(private val stringProvider: TranslationHelper, private val context: Context) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Only setItems replaces this list, and it always swaps in a whole list.
   */
  var items: List<CancellationAccess> = emptyList()
    private set

  /**
   * Starts as a no-op, so gear taps do nothing until the owner assigns a handler.
   */
  var onItemClick: (CancellationAccess) -> Unit = DefaultItemClickAction

  /**
   * A null argument keeps the current list but still redraws every row.
   */
  fun setItems(items: List<CancellationAccess>?) {
    if (items != null) this.items = items
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_cancellation_profile_item, parent, false)
    return ItemViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val holder = holder as ItemViewHolder
    holder.nameView.text = items[position].staffName
    holder.codeView.text = items[position].code

    // Both branches set the label, bullet and both colours, so a recycled holder never keeps the
    // look of the row it showed before.
    if (items[position].enabled) {
      holder.statusView.text = stringProvider.getFormattedString(R.string.common_active)
      holder.bulletView.setImageResource(R.drawable.green_bullet)
      holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.positive_green))
      holder.codeView.setTextColor(ContextCompat.getColor(context, R.color.fave_text))
    } else {
      holder.statusView.text = stringProvider.getFormattedString(R.string.common_inactive)
      holder.bulletView.setImageResource(R.drawable.grey_bullet)
      holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.gray))
      holder.codeView.setTextColor(ContextCompat.getColor(context, R.color.gray))
    }

    // Only the gear icon reacts to taps, not the whole row.
    holder.gearView.setOnClickListener {
      onItemClick(items[position])
    }
  }

  override fun getItemCount() = items.size

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each cast throws if the layout lacks the id or holds a view of another type.
     */
    val nameView: TextView = itemView.findViewById<View>(R.id.txt_name) as TextView
    val codeView: TextView = itemView.findViewById<View>(R.id.txt_cancellation_code) as TextView
    val statusView: TextView = itemView.findViewById<View>(R.id.txt_active_inactive_status) as TextView
    val gearView: ImageView = itemView.findViewById<View>(R.id.img_settings_gear) as ImageView
    val bulletView: ImageView = itemView.findViewById<View>(R.id.img_bullet_status) as ImageView
  }
}
