/*
 * A no-argument callback that finishes the host's activity, and does nothing while the host has
 * none.
 */
package app.ui.report.listeners

/**
 * "Back to home" after the report was requested: closes the report screen.
 */
class ReportPositiveAction(private val fragment: EmailReportViewModel) : () -> Unit {
    override fun invoke() {
        fragment.host.activity?.finish()
    }
}
