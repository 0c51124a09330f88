/*
 * Calendar date-pick callback that writes into a ReportViewModel.
 */
package app.ui.report.listeners

import org.threeten.bp.LocalDate

/**
 * Takes the date picked in the calendar as the report's start date and shows it in its label.
 */
class StartDateSelectedListener(private val model: ReportViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // Stored before the label is set, so whatever the label change triggers already sees the
        // new date.
        model.startDate = date
        model.statusField.set(ReportViewModel.DATE_LABEL_FORMAT.format(date))
        model.statusColorField.set(model.pickedDateColor)
    }
}
