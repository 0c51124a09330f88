/*
 * Shows the same alert as ShowErrorSnackbarAction, but built from a view's context. Empty messages
 * are skipped, and both button actions do nothing.
 */
package app.staff.orders

import android.view.View
import app.analytics.tracker.AppUtils

internal class ShowErrorSnackbarForViewAction(private val view: View) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(
                view.context, errorMsg, negativeAction = NoOpAction3,
                positiveAction = NoOpAction4
            ).show()
        }
    }
}
