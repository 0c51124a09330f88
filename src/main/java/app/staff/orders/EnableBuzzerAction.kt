/*
 * Turns the buzzer on. It stores the setting, updates the bound flag, then reports the buzzer
 * button tap on the orders settings page.
 */
package app.staff.orders

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils.Helpers.fillDefaultsAndReport
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity

internal class EnableBuzzerAction(private val ordersSettingsActivity: OrdersSettingsActivity) : Function0<Unit> {

    override fun invoke() {
        with(ordersSettingsActivity) {
            ordersSettingsHelper.setBuzzerEnabled(true)
            staffOrdersSettingsViewModel.buzzerEnabled.set(true)

            // Company and outlet names are sent as empty strings when they cannot be read.
            analyticTracker.fillDefaultsAndReport(
                ButtonName.btn_buzzer_active,
                PageName.orders_settings,
                partnerName = (userDataManager.getUserPreferences()?.get()?.settings?.profile?.company_name) ?: "",
                outletName = (userDataManager.getUserPreferences()?.get()?.settings?.outlet?.name) ?: ""
            )
        }
    }
}
