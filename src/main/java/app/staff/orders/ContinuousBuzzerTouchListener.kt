/*
 * The buzzer flag is read on every event. While the flag is on, every event returns false before
 * the dialog code is reached. While it is off, only ACTION_UP opens the dialog, with
 * EnableBuzzerAction on OK and DisableBuzzerAction on Cancel.
 */
package app.staff.orders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.analytics.tracker.AppUtils
import com.ixretro.android.R
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

/**
 * Turning the continuous buzzer on is confirmed first, and the touch is consumed. Turning it off
 * passes the touch on, so the switch's click listener clears and stores the setting.
 */
internal class ContinuousBuzzerTouchListener(private val activity: OrdersSettingsActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Checked before the event's action, so down, move and up all pass through together and
        // the switch receives a whole gesture.
        if (activity.staffOrdersSettingsViewModel.buzzerEnabled.get()) {
            return false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            AppUtils.Helpers.showAlertDialog(
                activity,
                activity.stringProvider.getString(R.string.staff_orders_settings_buzzer_dialog_desc),
                R.string.staff_orders_settings_buzzer_dialog_title,
                R.string.cta_ok,
                R.string.cta_cancel,
                positiveAction = EnableBuzzerAction(activity),
                negativeAction = DisableBuzzerAction(activity)
            ).show()
        }
        // Down and move are consumed too, so the switch cannot start its own toggle while the
        // buzzer is off.
        return true
    }
}
