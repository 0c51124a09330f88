/*
 * Holds a start and an end date as plain strings, with no parsing or checks.
 */
package app.model

class DateRange(
        val startDate: String,
        val endDate: String
)
