// Stand-in for kizitonwose CalendarView (not served on Maven Central): a month page of the
// calendar, as given to the month scroll listener.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.YearMonth;

/**
 * Lacks the weekDays list and month property of the library's CalendarMonth.
 */
public final class CalendarMonth {
    private final YearMonth yearMonth;

    public CalendarMonth(YearMonth yearMonth) {
        this.yearMonth = yearMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }
}
