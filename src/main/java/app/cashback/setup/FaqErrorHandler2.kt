/*
 * Shows a non-empty error message in an alert on the FAQ activity, with empty callbacks for both
 * actions; an empty message shows nothing.
 */
package app.cashback.setup

import app.analytics.tracker.showAlertDialog
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity

class FaqErrorHandler2(val activity: ServiceFaqActivity) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        if (errorMsg != "") {
            activity.showAlertDialog(errorMsg,
                positiveAction = NoOpPositiveAction, negativeAction = NoOpNegativeAction).show()
        }
    }
}
