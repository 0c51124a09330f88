/*
 * Shows a non-empty message in an alert dialog whose two buttons both do nothing.
 */
package app.outlet.code

import app.analytics.tracker.AppUtils

class ShowToastAction(private val owner: OutletCodeViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        if (message != "") {
            AppUtils.Helpers.showAlertDialog(owner.context, message, negativeAction = EmptyCancelAction, positiveAction = EmptyAction).show()
        }
    }
}
