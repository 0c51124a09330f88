/*
 * Holds one calendar day cell: its day label and the CalendarDay it shows. Clicks go to a
 * DateSelectClickListener given this holder and the fragment.
 */
package app.forms

import android.view.View
import android.widget.TextView
import com.ixretro.android.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewHolder(private val adapter: CalendarFragment, view: View) : ViewContainer(view) {

    val dayText: TextView

    init {
        dayText = view.findViewById(R.id.txt_day)
        view.setOnClickListener(DateSelectClickListener(this, adapter))
    }

    fun setDay(day: CalendarDay) {
        this.day = day
    }

    fun getDay(): CalendarDay = day

    /**
     * Unset until setDay is called; getDay before that throws.
     */
    private lateinit var day: CalendarDay
}
