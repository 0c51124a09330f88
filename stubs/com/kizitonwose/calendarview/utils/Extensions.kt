// Stand-in for kizitonwose CalendarView (not served on Maven Central): the date extensions the
// app calls (LocalDate.yearMonth, YearMonth.next).
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)

val YearMonth.next: YearMonth
    get() = plusMonths(1)
