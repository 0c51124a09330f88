/*
 * Dismisses the dialog before the error is handled, so it is gone whatever handleHttpError then
 * does with ShowErrorSnackbarAction.
 */
package app.staff.orders

import androidx.appcompat.app.AlertDialog
import app.analytics.tracker.AppUtils
import com.ixretro.android.ui.staffmode.ordersettings.OrdersSettingsActivity
import rx.functions.Action1

/**
 * Closes the progress dialog and shows why the settings could not be reloaded.
 */
internal class OrdersSettingsErrorAction(
    private val progress: AlertDialog,
    private val activity: OrdersSettingsActivity
) : Action1<Throwable> {

    override fun call(error: Throwable) {
        progress.dismiss()
        AppUtils.Helpers.handleHttpError(activity, error, ShowErrorSnackbarAction(activity))
    }
}
