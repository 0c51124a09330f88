/*
 * Shows any message in an alert on the presenter's context, with empty callbacks for both actions.
 */
package app.deal.submit

import app.analytics.tracker.showAlertDialog

class DealsMessageHandler(private val presenter: DealsSetupPresenter) : (String) -> Unit {
    override fun invoke(it: String) {
        presenter.context.showAlertDialog(it,
            positiveAction = NoOpCloseAction, negativeAction = NoOpContinueAction).show()
    }
}
