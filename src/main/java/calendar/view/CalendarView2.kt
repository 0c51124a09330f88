/*
 * Holds the settings a calendar view reads: flags, date bounds, styles, colors and sizes, fonts,
 * events and selected days. Numeric fields start at 0 and nullable ones at null; in this class
 * only backgroundColor's 0 gets a fallback.
 */
package calendar.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.ixretro.android.R
import java.util.Calendar
import calendar.CalendarDecoration
import calendar.CalendarEvent
import calendar.style.DateStyle
import calendar.style.DayStyle
import calendar.style.HeaderStyle
import calendar.setMidnight

class CalendarView2(val context: Context) {
    var showAdjacentDays = false
    var minDate: Calendar? = null
    var maxDate: Calendar? = null
    var selectedDayCount = 0
    var headerStyle: HeaderStyle? = null
    var dateStyle: DateStyle? = null
    var weekdayStyle: DayStyle? = null
    var todayStyle: DayStyle? = null
    var selectedStyle: DayStyle? = null
    var decorations: MutableList<CalendarDecoration> = mutableListOf()
    var events: MutableList<CalendarEvent> = mutableListOf()
    var disabledDates: List<Calendar> = mutableListOf()
    var highlightedDates: List<Calendar> = mutableListOf()
    var selectedDays: MutableList<SelectedDay> = mutableListOf()
    var eventsProvider: ((Calendar) -> List<CalendarEvent>)? = null

    var dayTextColor = 0
    var weekdayTextColor = 0
    var dayPadding = 0
    var dayTextSize = 0
    var backgroundColor = 0
    var dayLayout = R.layout.calendar_view_day
    var selectedBackgroundRes = R.drawable.background_color_circle_selector
    var cornerRadius = 0
    var dividerColor = 0
    var headerHeight = 0
    var selectedTextColor = 0
    var todayTextColor = 0
    var cellSpacing = 0.0f
    var headerPadding = 0
    var monthTextSize = 0
    var eventDotSize = 0
    var weekdayTextSize = 0
    var regularTypeface: Typeface? = null
    var boldTypeface: Typeface? = null
    var disabledTextColor = 0
    var showMonthHeader = false
    var enabled = true
    var showWeekdays = false
    var todayBackground: Drawable? = null
    var selectedBackground: Drawable? = null
    /**
     * Computed once at construction, so today stays fixed for the object's life; firstDayOfWeek
     * below takes its default from it.
     */
    val today: Calendar = Calendar.getInstance().apply { setMidnight() }
    var firstDayOfWeek = today.firstDayOfWeek
    /**
     * Calls setMidnight on each checked event date and on the argument, then compares with
     * Calendar.equals, which needs equal time and equal calendar settings; it returns the first
     * match or null, and stops scanning at that match.
     */
    fun findEvent(calendar: Calendar): CalendarEvent? {
        return events.firstOrNull {
            it.date.setMidnight()
            calendar.setMidnight()
            it.date == calendar
        }
    }
    /**
     * A color of 0 is treated as unset and replaced by R.color.defaultColor, so 0 itself cannot be
     * chosen.
     */
    fun resolveBackgroundColor() = if (backgroundColor == 0) context.resolveColor(R.color.defaultColor) else backgroundColor
}
