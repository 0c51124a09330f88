/*
 * Shows any error message, even an empty one, in an alert dialog on the given context. Both
 * buttons run actions that do nothing.
 */
package app.payment.share

import android.content.Context
import app.analytics.tracker.AppUtils

class ContextErrorDisplay(private val context: Context) : ((String) -> Unit) {
    override fun invoke(errorMsg: String) {
        AppUtils.Helpers.showAlertDialog(context = context,
                message = errorMsg,
                negativeAction = NoOpClickActionOne,
                positiveAction = NoOpClickActionTwo).show()
    }
}
