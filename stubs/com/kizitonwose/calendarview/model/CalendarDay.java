// Stand-in for kizitonwose CalendarView (not served on Maven Central): one day cell, its date and
// the month that owns it.
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

/**
 * Lacks the library's day property and equals, so two cells for the same date and owner compare
 * only by identity.
 */
public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }
}
