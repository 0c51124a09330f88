/*
 * A callback given an error message, which is shown in an alert whose retry button invokes the
 * host binding's submitClickListener again.
 */
package app.ui.report.listeners

import app.analytics.tracker.AppUtils
import com.ixretro.android.R

/**
 * Shows why the report request failed, with a retry that sends it again.
 */
class RetryReportAction(private val fragment: EmailReportViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        // When the host has no context, the message is dropped.
        val context = fragment.host.context ?: return
        AppUtils.showAlertDialog(
            context, message, positiveTextId = R.string.cta_retry, negativeTextId = R.string.cta_cancel,
            positiveAction = { fragment.host.binding.submitClickListener.invoke() }
        ).show()
    }
}
