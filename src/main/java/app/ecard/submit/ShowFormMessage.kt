/*
 * Shows an alert with the given message in the settings model's context, and shows nothing for an
 * empty message; both buttons do nothing.
 */
package app.ecard.submit

import app.analytics.tracker.showAlertDialog

class ShowFormMessage(private val viewModel: ECardSettingsViewModel): Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        if(errorMessage != "")
            viewModel.context.showAlertDialog(errorMessage, positiveAction = EmptyAction, negativeAction = EmptyDismissAction).show()
    }
}
