/*
 * Shows an alert dialog on the email-statement fragment for a non-empty error message, with both
 * buttons doing nothing; an empty message is ignored.
 */
package app.paymenthistory

import app.analytics.tracker.AppUtils

class ErrorMessageHandler(
    private val viewModel: EmailStatementViewModel
) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            AppUtils.showAlertDialog(
                viewModel.mFragment.context!!,
                errorMsg,
                positiveAction = NoOpActionOne,
                negativeAction = NoOpActionTwo
            ).show()
        }
    }
}
