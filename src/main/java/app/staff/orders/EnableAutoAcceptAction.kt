/*
 * Requests auto-accept through setAutoAccept, which calls the server; the view supplies the
 * context for the dialogs.
 */
package app.staff.orders

import android.view.View
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

internal class EnableAutoAcceptAction(
    private val ordersSettingsActivity: OrdersSettingsActivity,
    private val view: View
) : Function0<Unit> {

    override fun invoke() {
        ordersSettingsActivity.staffOrdersSettingsViewModel.setAutoAccept(true, view)
    }
}
