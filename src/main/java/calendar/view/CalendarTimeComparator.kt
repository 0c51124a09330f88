/*
 * Orders Calendar instances by absolute time in milliseconds, earliest first, so their time zones
 * don't affect the order.
 */
package calendar.view

import java.util.Calendar

internal class CalendarTimeComparator<T> : Comparator<Calendar> {
    override fun compare(x: Calendar, y: Calendar): Int {
        return x.timeInMillis.compareTo(y.timeInMillis)
    }
}
