// Stand-in for kizitonwose CalendarView (not served on Maven Central): which month a day cell
// belongs to, relative to the month it is shown in.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
