/*
 * Shows an alert in the context of the ServiceInfoViewModel for each non-empty error message. The
 * alert's positive button runs EmptyAction and its negative button runs ResetAction. An empty
 * message shows nothing.
 */
package app.cashback.handlers

import app.analytics.tracker.AppUtils

class ErrorHandler(private val model:ServiceInfoViewModel):(String)->Unit {
    override fun invoke(errorMsg:String) {
        if (errorMsg != "") {
            (AppUtils.Helpers).showAlertDialog(model.context,
                                          message = errorMsg,
                                          positiveAction = EmptyAction,
                                          negativeAction = ResetAction).show()
        }
    }
}
