/*
 * Handles one outlet switch toggle. It subscribes or unsubscribes the outlet at the given position
 * through the activity's helper, then has the activity update its all-outlets switch.
 */
package app.notification.center

import com.ixretro.android.ui.notif.OutletsPushNotificationsActivity

class OutletSwitchStateHandler(val activity: OutletsPushNotificationsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        when (isChecked) {
            true -> {
                activity.notificationHelper.subscribeOutlet(activity.outlets[position].id)
            }
            else -> {
                activity.notificationHelper.unsubscribeOutlet(activity.outlets[position].id)
            }
        }
        activity.updateAllOutletsSwitch()
    }
}
