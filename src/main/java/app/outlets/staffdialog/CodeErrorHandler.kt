/*
 * Shows a non-empty error message in an alert dialog on the view model's context, with positive
 * and negative callbacks that both do nothing.
 */
package app.outlets.staffdialog

import app.analytics.tracker.showAlertDialog

class CodeErrorHandler(private val viewModel: StaffDialogViewModel) : (String) -> Unit {

    override fun invoke(errMsg: String) {
        if (errMsg != "") {
            viewModel.context.showAlertDialog(errMsg,
                positiveAction = CloseCallback,
                negativeAction = DoneCallback).show()
        }
    }
}
