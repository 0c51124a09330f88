package app.payment.share

import android.view.View
import app.analytics.tracker.AppUtils

class ViewErrorDisplay(private val view: View) : ((String) -> Unit) {
    override fun invoke(errorMsg: String) {
        // The alert uses the view's context. An empty message still opens a dialog.
        AppUtils.Helpers.showAlertDialog(context = view.context,
                message = errorMsg,
                negativeAction = NoOpClickActionFive,
                positiveAction = NoOpClickActionSix).show()
    }
}
