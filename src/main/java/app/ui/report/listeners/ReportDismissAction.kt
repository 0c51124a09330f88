/*
 * A no-argument callback that, when invoked, dismisses the host of the given EmailReportViewModel.
 */
package app.ui.report.listeners

/**
 * Closes the e-mail dialog after the report was requested, back to the form for another report.
 */
class ReportDismissAction(private val fragment: EmailReportViewModel) : () -> Unit {
    override fun invoke() {
        fragment.host.dismiss()
    }
}
