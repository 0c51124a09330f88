/*
 * Shows the error message in an alert dialog for the pin view model, where both positive and
 * negative actions do nothing, so the dialog only informs.
 */
package app.signup.verify

import app.analytics.tracker.AppUtils

class PinErrorToastRetry(private val viewModel: PinVerifyViewModel) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {

        AppUtils.Helpers.showAlertDialog(
            viewModel.context,
            errorMsg,
            positiveAction = NoOpResumeAction,
            negativeAction = NoOpPauseAction
        ).show()
    }
}
