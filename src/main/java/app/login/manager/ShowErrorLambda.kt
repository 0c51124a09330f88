/*
 * Shows the received error text unchanged in an alert dialog whose positive and negative actions
 * are both empty callbacks.
 */
package app.login.manager

import app.analytics.tracker.AppUtils

class ShowErrorLambda(private val viewModel: LoginManagerViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        AppUtils.Helpers.showAlertDialog(viewModel.context, error,
                positiveAction = NoOpActionThree,
                negativeAction = NoOpActionFour).show()
    }
}
