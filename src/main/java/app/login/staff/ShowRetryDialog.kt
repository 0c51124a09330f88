/*
 * Builds an alert dialog through AppUtils with the given message and shows it; both of its actions
 * are no-op objects.
 */
package app.login.staff

import app.analytics.tracker.AppUtils

class ShowRetryDialog(val viewModel: PinViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        AppUtils.Helpers.showAlertDialog(
            context = viewModel.context,
            message = message,
            positiveAction = NoOpCancelAction,
            negativeAction = NoOpRetryAction
        )
            .show()
    }
}
