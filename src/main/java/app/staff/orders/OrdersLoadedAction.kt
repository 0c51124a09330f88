/*
 * The progress dialog is dismissed first. Then the staff user is saved under the stored staffCode,
 * and autoAcceptEnabled is set. The flag is false when settings or auto_accept_order is null.
 */
package app.staff.orders

import androidx.appcompat.app.AlertDialog
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity
import merchant.staff.StaffUser
import rx.functions.Action1

/**
 * Stores the reloaded staff settings under the staff code they were fetched with, and shows the
 * server's auto-accept state.
 */
internal class OrdersLoadedAction(
    private val progress: AlertDialog,
    private val activity: OrdersSettingsActivity
) : Action1<StaffUser> {

    override fun call(staffUser: StaffUser) {
        progress.dismiss()
        with(activity) {
            // Needs stored preferences with a staffCode; the non-null assertion throws when none
            // is stored.
            userDataManager.saveUserToken(staffUser, userDataManager.getUserPreferences()?.get()?.staffCode!!)
            staffOrdersSettingsViewModel.autoAcceptEnabled.set(staffUser.settings?.auto_accept_order ?: false)
        }
    }
}
