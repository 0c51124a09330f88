/*
 * Only ACTION_UP acts, and it reads the current auto-accept flag from the activity's view model.
 * When on, it calls setAutoAccept(false, view) at once. When off, it opens a dialog that runs
 * EnableAutoAcceptAction on OK and DisableAutoAcceptAction on Cancel, and the switch view goes to
 * the enable action.
 */
package app.staff.orders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.analytics.tracker.AppUtils
import com.ixretro.android.R
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

/**
 * The auto-accept switch follows the server: turning it on is confirmed first, turning it off is
 * sent at once. The touch is consumed, so the switch changes only through the bound flag.
 */
internal class AutoAcceptTouchListener(private val activity: OrdersSettingsActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Down and move events are consumed as well but do nothing, so one tap leads to exactly
        // one decision.
        if (event.action == MotionEvent.ACTION_UP) {
            val viewModel = activity.staffOrdersSettingsViewModel
            if (viewModel.autoAcceptEnabled.get()) {
                viewModel.setAutoAccept(false, view)
            } else {
                AppUtils.Helpers.showAlertDialog(
                    activity,
                    activity.stringProvider.getString(R.string.staff_orders_settings_auto_accept_dialog_desc),
                    R.string.staff_orders_settings_auto_accept_dialog_title,
                    R.string.cta_ok,
                    R.string.cta_cancel,
                    positiveAction = EnableAutoAcceptAction(activity, view),
                    negativeAction = DisableAutoAcceptAction(activity)
                ).show()
            }
        }
        return true
    }
}
