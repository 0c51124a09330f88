/*
 * Shows an alert over the orders settings activity with the given message. An empty message shows
 * nothing, and both button actions do nothing.
 */
package app.staff.orders

import app.analytics.tracker.AppUtils
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

internal class ShowErrorSnackbarAction(private val activity: OrdersSettingsActivity) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(
                activity, errorMsg, negativeAction = NoOpAction,
                positiveAction = NoOpAction2
            ).show()
        }
    }
}
