/*
 * Shows an error message in an alert dialog on the share-payment activity. Both dialog buttons run
 * actions that do nothing.
 */
package app.payment.share

import app.analytics.tracker.AppUtils
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity

class ActivityErrorDisplay(private val activity: SharePaymentActivity) : ((String) -> Unit) {
    override fun invoke(errorMsg: String) {
        // An empty message opens no dialog, so callers can pass "" to mean no error.
        if (errorMsg != "") {
            AppUtils.Helpers.showAlertDialog(context = activity,
                    message = errorMsg,
                    negativeAction = NoOpClickActionThree,
                    positiveAction = NoOpClickActionFour).show()
        }
    }
}
