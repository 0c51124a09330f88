package calendar

import java.util.Calendar

/**
 * Moves this calendar to the start of its day: hour, minute, second and millisecond become 0.
 */
fun Calendar.setMidnight() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
