package app.staff.orders

import android.view.View
import app.analytics.tracker.AppUtils

internal class ShowErrorSnackbarForViewAction(private val view: View) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {
        // Same as the activity version, but takes the dialog context from the view.
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(
                view.context, errorMsg, doNegativeAction = NoOpAction3,
                doPositiveAction = NoOpAction4
            ).show()
        }
    }
}
