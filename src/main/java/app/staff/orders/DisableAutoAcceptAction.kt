/*
 * Turns the auto-accept switch off in the bound state only. Unlike the enable path, it makes no
 * server call.
 */
package app.staff.orders

import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

internal class DisableAutoAcceptAction(private val ordersSettingsActivity: OrdersSettingsActivity) : Function0<Unit> {

    override fun invoke() {
        ordersSettingsActivity.staffOrdersSettingsViewModel.run {
            autoAcceptEnabled.set(false)
        }
    }
}
