/*
 * Shows inbox messages as a list of rows. The loader hands messages in through onItemsLoaded. Each
 * bind fills the title, body, a formatted date and an optional image from the message's first
 * content entry. Tapping a row opens that entry's action URL through deep linking. Binding an
 * unread message gives it a highlighted background and asks the SDK to mark it read, so being
 * bound on screen is what counts as reading it.
 */
package app.notification.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.ListCallback
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.R
import com.ixretro.android.ui.deeplink.DeepLinkingActivity
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class NotificationCenterAdapter(private val cleverTap: CleverTapAPI) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListCallback<CTInboxMessage> {

    /**
     * Starts empty, so nothing is shown until onItemsLoaded runs.
     */
    private var inboxItems: List<CTInboxMessage> = listOf()

    override fun onItemsLoaded(items: List<CTInboxMessage>) {
        // The new items replace the old ones and the list is redrawn.
        items?.let { inboxItems = it }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = inboxItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val clevertapCell = holder as NotificationViewHolder
        val msg = inboxItems[position]

        // Only the first content entry of each message is used for the row.
        msg.getInboxMessageContents()[0].apply {
            clevertapCell.txt_title.text = title
            clevertapCell.txt_msg.text = message
            val date: String = try {
                val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy")
                // msg.date is read as epoch milliseconds. For example, 0 in a UTC+0 zone formats
                // as "01 January 1970".
                val instant = Instant.ofEpochMilli(msg.date)
                val zoneId = ZoneId.systemDefault()
                // The offset is looked up for this instant, so the daylight-saving rules in force
                // on that date are applied.
                val offset = zoneId.getRules().getOffset(instant)
                val localDateTime = LocalDateTime.ofEpochSecond(instant.epochSecond, instant.nano, offset)
                formatter.format(localDateTime)
            } catch (e: Exception) {
                e.toString()
            }
            clevertapCell.txt_date.text = date
            // The image shows only for non-empty media that the message reports as an image.
            // Otherwise the view is hidden, so a reused row does not keep an earlier image.
            if (media.isNotEmpty() && mediaIsImage()) {
                clevertapCell.img_clevertap_media.setImageURI(media)
                clevertapCell.img_clevertap_media.visibility = View.VISIBLE
            } else
                clevertapCell.img_clevertap_media.visibility = View.GONE
        }

        // Both branches set the background because holders are reused; without the white case, a
        // read row could keep a green background.
        if (!msg.isRead) {
            clevertapCell.itemView.background = ContextCompat.getDrawable(clevertapCell.itemView.context, R.color.light_green_bg)
            cleverTap.markReadInboxMessage(msg)
        } else clevertapCell.itemView.background = ContextCompat.getDrawable(clevertapCell.itemView.context, R.color.white)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_notif_center_item, parent, false)
        return NotificationViewHolder(view)
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        override fun onClick(v: View?) {
            // adapterPosition is read at click time, so the row's current position is used even
            // after the list has changed.
            val url = inboxItems[adapterPosition].getInboxMessageContents()[0].actionUrl
            if (!url.isNullOrEmpty())
                DeepLinkingActivity.launchWithUri(itemView.context, url)
        }

        val txt_title: TextView = itemView.findViewById(R.id.txt_title)
        val txt_msg: TextView = itemView.findViewById(R.id.txt_msg)
        val txt_date: TextView = itemView.findViewById(R.id.txt_date)
        val img_clevertap_media: SimpleDraweeView = itemView.findViewById(R.id.img_clevertap_media)

        init {
            itemView.setOnClickListener(DelegatingClickListener(this))
        }
    }
}
