/*
 * Shows an alert dialog with the given message and buttons that do nothing; an empty message shows
 * nothing. The fragment must be attached.
 */
package app.paymenthistory

import app.analytics.tracker.AppUtils

class ShowErrorToastAction(private val viewModel: SendViewModel) : ((String) -> Unit) {

    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(viewModel.sendFragment.context!!, errorMsg, positiveAction = NoOpCallback, negativeAction = NoOpCallbackAlt).show()
        }
    }

}
