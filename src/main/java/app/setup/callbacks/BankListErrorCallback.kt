/*
 * Each call builds and shows a new alert on the view model's context with the error text, using
 * EmptyActionOne and EmptyActionTwo as its two buttons.
 */
package app.setup.callbacks

import app.analytics.tracker.AppUtils

/**
 * Shows why the bank list could not be loaded; both buttons only close the dialog.
 */
internal class BankListErrorCallback(val viewModel: SetupBankViewModel) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        AppUtils.showAlertDialog(
                viewModel.context,
                message = errorMsg,
                positiveAction = EmptyActionOne,
                negativeAction = EmptyActionTwo
        ).show()
    }
}
