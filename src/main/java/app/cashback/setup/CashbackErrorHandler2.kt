/*
 * Shows a non-empty error message in an alert on the presenter's activity, with empty callbacks
 * for both actions; an empty message shows nothing.
 */
package app.cashback.setup

import app.analytics.tracker.showAlertDialog

class CashbackErrorHandler2(private val cashbackBinding: CashbackSetupPresenter) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            cashbackBinding.activity.showAlertDialog(errorMsg,
                positiveAction = NoOpRetryAction, negativeAction = NoOpCancelAction).show()
        }
    }
}
