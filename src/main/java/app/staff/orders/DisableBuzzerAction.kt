/*
 * Turns the buzzer flag off in the bound state only, without the stored setting or analytics
 * report that the enable path writes.
 */
package app.staff.orders

import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

internal class DisableBuzzerAction(private val ordersSettingsActivity: OrdersSettingsActivity) : Function0<Unit> {

    override fun invoke() {
        with(ordersSettingsActivity.staffOrdersSettingsViewModel) {
            buzzerEnabled.set(false)
        }
    }
}
