package calendar.style

/**
 * Style of one kind of day cell (weekday, today or selected day), held by CalendarView2.
 */
class DayStyle
