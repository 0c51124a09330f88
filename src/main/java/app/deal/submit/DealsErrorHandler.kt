/*
 * Shows a non-empty error message in an alert on the presenter's context, with empty callbacks for
 * both actions; an empty message shows nothing.
 */
package app.deal.submit

import app.analytics.tracker.showAlertDialog

class DealsErrorHandler(private val presenter: DealsSetupPresenter) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            presenter.context.showAlertDialog(errorMsg,
                positiveAction = NoOpFinishAction, negativeAction = NoOpErrorAction).show()
        }
    }
}
