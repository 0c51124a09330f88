package app.forms

import android.view.View
import app.analytics.tracker.AppUtils
import com.ixretro.android.R

class CalendarDayBinder(private val calendarFragment: CalendarFragment) : k.o.a.d.c {
    override fun a(view: View): k.o.a.d.i_2 {
        return DayViewHolder(
            calendarFragment,
            view
        )
    }

    override fun b(container: k.o.a.d.i_2, day: k.o.a.c.a) {
        (container as DayViewHolder).day = day
        val textView = container.dayText
        textView.setText(day.g.i.toString())
        // Only days of this month inside the allowed range are styled as selectable
        if (day.h == k.o.a.c.c.THIS_MONTH && !day.g.Q(calendarFragment.maxDate) && !com.ixretro.android.R(calendarFragment.minDate)) {
            textView.visibility = View.VISIBLE
            // The selected day gets white text on the shared green background, and other days
            // clear any background a reused holder kept.
            if (day.g == calendarFragment.selectedDate) {
                AppUtils.Helpers.setTextColorRes(textView,R.color.white)
                textView.setBackground(calendarFragment.selectedDayBackground)
            } else {
                AppUtils.Helpers.setTextColorRes(textView,R.color.fave_text)

                textView.background = null
            }

        } else {
            // Days from other months or outside the range are only greyed out.
            AppUtils.Helpers.setTextColorRes(textView,R.color.gray)
        }
    }
}
