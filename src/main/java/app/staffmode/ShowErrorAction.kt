/*
 * Shows a message in an alert dialog whose two buttons both run no-op actions.
 */
package app.staffmode

import app.analytics.tracker.AppUtils

class ShowErrorAction(private val viewModel : StaffModeSelectionViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        // An empty message shows no dialog at all.
        if (msg != "") {
            AppUtils.Helpers.showAlertDialog(
                viewModel.context,
                msg,
                positiveAction = CancelNoOpAction,
                negativeAction = CloseNoOpAction
            ).show()
        }
    }
}
