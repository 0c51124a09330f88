/*
 * Shows the error message in an alert dialog whose positive action resets the pin stage to clear
 * text through ClearPinAction, while the negative action does nothing.
 */
package app.signup.verify

import app.analytics.tracker.AppUtils

class PinErrorToastClear(private val viewModel: PinVerifyViewModel) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {

        AppUtils.Helpers.showAlertDialog(
            viewModel.context,
            errorMsg,
            positiveAction = ClearPinAction(viewModel),
            negativeAction = NoOpBackAction
        ).show()
    }

}
