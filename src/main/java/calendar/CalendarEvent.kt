package calendar

import java.util.Calendar

/**
 * An event shown on the calendar day given by [date]. CalendarView2.findEvent moves the date to
 * midnight before comparing, so the time of day does not matter.
 */
class CalendarEvent(val date: Calendar)
