/*
 * Builds an alert dialog through AppUtils with the given message and shows it; its positive action
 * clears the PIN stage, and its negative action does nothing.
 */
package app.login.staff

import app.analytics.tracker.AppUtils

class ShowClearPinDialog(val viewModel: PinViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        AppUtils.Helpers.showAlertDialog(
            context = viewModel.context,
            message = message,
            positiveAction = ClearPinStageAction(viewModel),
            negativeAction = NoOpFinishAction
        )
            .show()
    }
}
