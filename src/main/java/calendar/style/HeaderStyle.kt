package calendar.style

/**
 * Style of the month header, held by CalendarView2.
 */
class HeaderStyle
