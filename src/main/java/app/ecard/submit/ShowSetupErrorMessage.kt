/*
 * Shows a setup error alert with no-op skip and footer actions; an empty message shows no dialog.
 */
package app.ecard.submit

import app.analytics.tracker.showAlertDialog

class ShowSetupErrorMessage(private val viewModel: ECardSetupViewModel): Function1<String, Unit> {

    override fun invoke(errorMessage: String) {
        if(errorMessage != "")
            viewModel.context.showAlertDialog(errorMessage, positiveAction = EmptySkipAction, negativeAction = EmptyFooterAction).show()
    }
}
