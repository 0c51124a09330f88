/*
 * The date is stored first, then the formatted label and the picked colour are set. amountField
 * and amountColorField are used as the end date's label fields.
 */
package app.ui.report.listeners

import org.threeten.bp.LocalDate

/**
 * Takes the date picked in the calendar as the report's end date and shows it in its label.
 */
class EndDateSelectedListener(private val model: ReportViewModel) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        model.endDate = date
        model.amountField.set(ReportViewModel.DATE_LABEL_FORMAT.format(date))
        model.amountColorField.set(model.pickedDateColor)
    }
}
