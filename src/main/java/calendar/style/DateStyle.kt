package calendar.style

/**
 * Style of the dates of the month grid, held by CalendarView2.
 */
class DateStyle
