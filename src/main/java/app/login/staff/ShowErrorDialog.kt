/*
 * Builds an alert dialog through AppUtils with the error text and shows it; its positive action
 * sets CLEAR_TEXT, and its negative action does nothing.
 */
package app.login.staff

import app.analytics.tracker.AppUtils

class ShowErrorDialog(val viewModel: PinViewModel) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        AppUtils.Helpers.showAlertDialog(
            context = viewModel.context,
            message = errorMsg,
            positiveAction = ResetPinStageAction(viewModel),
            negativeAction = NoOpSuccessAction
        )
            .show()
    }
}
