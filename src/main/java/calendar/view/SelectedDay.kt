/*
 * Pairs a selected date with an optional view; equality and hashing use only year, month and day
 * of month, ignoring time and view.
 */
package calendar.view

import android.view.View
import java.util.Calendar

data class SelectedDay(val calendar: Calendar, var view: View? = null) {

    fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
                && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
                && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
    }

    /**
     * Also equals a bare Calendar on the same day, but a Calendar's own equals won't return true
     * for a SelectedDay.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SelectedDay -> {
                isSameDay(calendar, other.calendar)
            }
            is Calendar -> {
                isSameDay(calendar, other)
            }
            else -> {
                super.equals(other)
            }
        }
    }

    /**
     * Uses the same fields as equals, so equal days hash alike; year 1, month 0, day 5 gives
     * (1*31+0)*31+5 = 966.
     */
    override fun hashCode(): Int {
        var result = calendar[Calendar.YEAR]
        result = 31 * result + calendar[Calendar.MONTH]
        result = 31 * result + calendar[Calendar.DAY_OF_MONTH]
        return result
    }

}
