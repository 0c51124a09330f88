/*
 * Lists outlets, each with a switch. A switch is checked when the outlet's id, as a string, is in
 * enabledOutletSettings. Tapping a switch passes the row position and the new checked state to the
 * callback given at construction. When the app may not post notifications, each row's switch is
 * disabled and its name greyed. The adapter only reads the set and never changes it.
 */
package app.notification.center

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.Outlet
import com.ixretro.android.R

class OutletsNotificationsAdapter(val context: Context,
                                  var outlets: List<Outlet>,
                                  private val enabledOutletSettings: MutableSet<String>,
                                  private val singleOutletSwitchState: (position: Int, isChecked: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(view: View) {
            // The switch has already toggled when the click arrives, so isChecked is the new
            // state.
            singleOutletSwitchState(adapterPosition, switch.isChecked)
        }

        val switch: Switch = itemView.findViewById(R.id.outlets_notification_switch_item)
        val txt_name: TextView = itemView.findViewById(R.id.outlets_name_item)

        init {
            switch.setOnClickListener(ClickForwarder(this))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val outletViewHolder = holder as OutletViewHolder
        outletViewHolder.txt_name.text = outlets[position].name
        // Ids are matched as strings; for example, id 42 matches the entry "42".
        outletViewHolder.switch.isChecked = enabledOutletSettings.contains(outlets[position].id.toString())

        // The permission is checked on every bind, so a row rebound after the user changes the
        // setting shows the new state.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            outletViewHolder.switch.isEnabled = false
            outletViewHolder.txt_name.setTextColor(ContextCompat.getColor(context, R.color.gray))
        } else {
            outletViewHolder.switch.isEnabled = true
            outletViewHolder.txt_name.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_outlets_notifications_item, parent, false)
        return OutletViewHolder(view)
    }

    override fun getItemCount(): Int = outlets.size
}
