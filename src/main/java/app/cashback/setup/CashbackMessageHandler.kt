/*
 * Shows any message, empty included, in an alert on the presenter's activity, with empty callbacks
 * for both actions.
 */
package app.cashback.setup

import app.analytics.tracker.showAlertDialog

class CashbackMessageHandler(private val cashbackBinding: CashbackSetupPresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        cashbackBinding.activity.showAlertDialog(it,
            positiveAction = NoOpNeutralAction, negativeAction = NoOpDismissAction).show()
    }
}
