/*
 * Shows the given error text in an alert dialog on the view model's context. Both its positive and
 * negative buttons are bound to actions that do nothing.
 */
package app.setup.callbacks

import app.analytics.tracker.AppUtils

internal class ShowErrorToastAction(val viewModel: SetupViewModel) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        AppUtils.showAlertDialog(
                viewModel.context,
                message = errorMsg,
                positiveAction = EmptyActionOne,
                negativeAction = EmptyActionTwo
        ).show()
    }
}
