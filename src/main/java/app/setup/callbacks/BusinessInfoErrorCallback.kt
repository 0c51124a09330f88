/*
 * Each call builds and shows a new alert on the view model's context with the message passed in,
 * using EmptyActionOne and EmptyActionTwo as its two buttons, as the bank list error does.
 */
package app.setup.callbacks

import app.analytics.tracker.AppUtils

/**
 * Shows why the business details were not saved; the form stays as it was, so the user can
 * correct it and submit again.
 */
internal class BusinessInfoErrorCallback(val viewModel: SetupBankViewModel) : (String) -> Unit {

    override fun invoke(errorMsg: String) {
        AppUtils.showAlertDialog(
                viewModel.context,
                message = errorMsg,
                positiveAction = EmptyActionOne,
                negativeAction = EmptyActionTwo
        ).show()
    }
}
