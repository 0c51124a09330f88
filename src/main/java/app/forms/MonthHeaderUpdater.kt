/*
 * On each calendar scroll, writes the month and year into txt_month_header, e.g. MARCH becomes
 * "March", then a space and the year.
 */
package app.forms

import android.widget.TextView
import com.ixretro.android.R
import com.kizitonwose.calendarview.model.CalendarMonth
import java.util.Locale

class MonthHeaderUpdater(private val fragment: CalendarFragment) : (CalendarMonth) -> Unit {
    override fun invoke(month: CalendarMonth) {
        val monthStr =
            month.yearMonth.month.name.lowercase().capitalize(Locale.getDefault()) + " " + month.year
        fragment.requireView().findViewById<TextView>(R.id.txt_month_header).text = monthStr
    }
}
