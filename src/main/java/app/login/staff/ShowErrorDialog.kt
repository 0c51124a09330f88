package app.login.staff

import app.analytics.tracker.AppUtils

/**
 * The left button clears the PIN stage; the right button does nothing.
 */
class ShowErrorDialog(val viewModel: PinViewModel) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        AppUtils.Helpers.showAlertDialog(
            context = viewModel.context,
            msg = errorMsg,
            leftHandler = ResetPinStageAction(viewModel),
            rightHandler = NoOpSuccessAction
        )
            .show()
    }
}
