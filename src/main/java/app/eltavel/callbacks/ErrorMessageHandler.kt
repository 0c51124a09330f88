/*
 * Turns an error string into an alert dialog over the given EltaVel activity, with the no-op
 * PositiveButtonAction and NegativeButtonAction as its button handlers.
 */
package app.eltavel.callbacks

import app.analytics.tracker.AppUtils
import com.ixretro.android.ui.eltavel.EltaVelActivity

/***
 * Shows a non-empty error message in a dialog
 */
class ErrorMessageHandler(private val activity: EltaVelActivity) : Function1<String, Unit> {
    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(
                activity,
                errorMsg,
                positiveAction = PositiveButtonAction,
                negativeAction = NegativeButtonAction
            ).show()
        }
    }
}
