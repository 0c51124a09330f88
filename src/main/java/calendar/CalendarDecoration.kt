package calendar

/**
 * A decoration drawn on the calendar, kept in CalendarView2.decorations.
 */
class CalendarDecoration
