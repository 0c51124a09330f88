package app.help.support

import app.analytics.tracker.AppUtils

/***
 * Shows the error in a dialog
 * @param staffAuthViewModel
 */
class ErrorToastHandler(private val staffAuthViewModel: StaffAuthViewModel) : Function1<String, Unit> {
    override fun invoke(error: String) {
        // Unlike the EltaVel handler, empty strings are not filtered and still open a dialog.
        AppUtils.Helpers.showAlertDialog(
            staffAuthViewModel.context,
            error,
            positiveAction = DialogOkAction,
            negativeAction = DialogCancelAction
        ).show()
    }
}
