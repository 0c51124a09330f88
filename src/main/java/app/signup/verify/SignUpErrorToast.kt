/*
 * Shows a sign-up error message in an alert dialog for the sign-up view model, with both buttons
 * bound to callbacks that do nothing.
 */
package app.signup.verify

import app.analytics.tracker.AppUtils

class SignUpErrorToast(private val viewModel: SignUpViewModel) : Function1<String, Unit> {

    override fun invoke(error: String) {
        AppUtils.Helpers.showAlertDialog(
            viewModel.context,
            error,
            positiveAction = NoOpNextAction,
            negativeAction = NoOpSkipAction
        ).show()
    }

}
