/*
 * Shows outlets as cashback rows, each with an image, name, cashback rate and an active or
 * inactive status badge. Items arrive only through onItemsLoaded, which swaps in the whole list
 * and redraws it. Translated text comes from the application's string provider, read on each bind.
 */
package cashback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import app.common.DrawableFactory
import app.common.ListCallback
import app.model.Outlet

class CashbackOutletAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListCallback<Outlet> {

    /**
     * Starts empty, so the list shows no rows until onItemsLoaded is called.
     */
    private var outlets = listOf<Outlet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_cashback_item, parent, false)
        return CashbackOutletViewHolder(view)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cashbackOutletViewHolder: CashbackOutletViewHolder = holder as CashbackOutletViewHolder

        // Only the first uploaded image is shown. With no URLs, the image is cleared for this
        // bind.
        if (outlets[position].uploadImageUrls.isNotEmpty()) {
            cashbackOutletViewHolder.apply {
                outletImage.setImageURI(outlets[position].uploadImageUrls.first())
            }
        } else {
            cashbackOutletViewHolder.outletImage.setImageURI(null as String?)
        }

        // The application context must be IxreTroApplication, or this cast throws.
        val stringProvider = (holder.itemView.context.applicationContext as IxreTroApplication).stringProvider

        cashbackOutletViewHolder.apply {
            outletName.text = outlets[position].name
            // A rate of 5 gives "5%" followed by the translated cashback word. A null
            // outletDetails gives "null%".
            cashbackRate.text = "${outlets[position].outletDetails?.cashbackRate}%${stringProvider.getFormattedString(R.string.common_cashback)}"
            // hasFavePayment picks the label, stroke and text colour together: true gives active
            // in mid green, and false gives inactive in pink.
            outletStatus.text = stringProvider.getFormattedString(if (outlets[position].hasFavePayment) R.string.common_active else R.string.common_inactive)
            outletStatus.background = DrawableFactory.createDefaultButtonBackground(strokeColor = if (outlets[position].hasFavePayment) R.color.mid_green else R.color.fave_pink)
            outletStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, if (outlets[position].hasFavePayment) R.color.mid_green else R.color.fave_pink))
        }

    }

    override fun getItemCount(): Int = outlets.count()

    /**
     * The list replaces the current items, and the whole list is redrawn.
     */
    override fun onItemsLoaded(outlets: List<Outlet>) {
        outlets?.let {
            this.outlets = it
        }

        notifyDataSetChanged()
    }

    inner class CashbackOutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val outletImage: SimpleDraweeView = itemView.findViewById(R.id.img_outlet)
        val outletName: TextView = itemView.findViewById(R.id.txt_outlet_name)
        val cashbackRate: TextView = itemView.findViewById(R.id.txt_outlet_cashback_rate)
        val outletStatus: TextView = itemView.findViewById(R.id.txt_outlet_status)

    }

}
