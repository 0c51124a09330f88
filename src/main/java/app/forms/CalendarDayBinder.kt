/*
 * Draws each day cell for CalendarFragment, reading the fragment's selectedDate, minDate, maxDate
 * and selectedDayBackground on every bind. Each cell wraps its view in a DayViewHolder tied to the
 * fragment, and bind writes the day number and then picks one of three looks: selected, selectable
 * or greyed.
 */
package app.forms

import android.view.View
import app.analytics.tracker.AppUtils
import com.ixretro.android.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

class CalendarDayBinder(private val calendarFragment: CalendarFragment) : DayBinder<ViewContainer> {
    override fun create(view: View): ViewContainer {
        return DayViewHolder(
            calendarFragment,
            view
        )
    }

    override fun bind(container: ViewContainer, day: CalendarDay) {
        (container as DayViewHolder).setDay(day)
        val textView = container.dayText
        textView.setText(day.date.dayOfMonth.toString())
        // Only days of this month inside the allowed range are styled as selectable
        if (day.owner == DayOwner.THIS_MONTH && !day.date.isAfter(calendarFragment.maxDate) && !day.date.isBefore(calendarFragment.minDate)) {
            textView.visibility = View.VISIBLE
            if (day.date == calendarFragment.selectedDate) {
                AppUtils.Helpers.setTextColorRes(textView,R.color.white)
                textView.setBackground(calendarFragment.selectedDayBackground)
            } else {
                AppUtils.Helpers.setTextColorRes(textView,R.color.fave_text)

                // The background is cleared because day cells are reused while scrolling, and a
                // cell that last showed the selected day would otherwise keep its circle.
                textView.background = null
            }

        } else {
            // Days from other months or outside the range are greyed out with no background.
            AppUtils.Helpers.setTextColorRes(textView,R.color.gray)
            textView.background = null
        }
    }
}
