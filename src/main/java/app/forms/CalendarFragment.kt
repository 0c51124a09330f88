package app.forms

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.kizitonwose.calendarview.CalendarView

class CalendarFragment : i.m.b.l_2() {

    /**
     * Keys carry the class name as a prefix, e.g. "CalendarFragment.EXTRA_MIN_DATE", so they do
     * not collide with other bundle extras.
     */
    companion object {
        val TAG = CalendarFragment::class.java.simpleName
        val PREFIX = "$TAG."
        val selectedDateKey = PREFIX + "EXTRA_SELECTED_DATE"
        val minDateKey = PREFIX + "EXTRA_MIN_DATE"
        val maxDateKey = PREFIX + "EXTRA_MAX_DATE"
    }

    /**
     * All three dates are filled from arguments in onViewCreated, and a null selectedDate matches
     * no day, so nothing is highlighted.
     */
    var selectedDate: e.c.a.f_2? = null
    var minDate: e.c.a.f_2? = null
    var maxDate: e.c.a.f_2? = null
    /**
     * Defaults to a no-op, so callers need not register a listener.
     */
    var onDateSelected: (e.c.a.f_2) -> Unit =
        NoOpDateSelectedListener

    /**
     * Built once on first use and shared by every selected day cell.
     */
    val selectedDayBackground: GradientDrawable by lazy(SelectedDayBackgroundProvider)

    object NoOpDateSelectedListener : (e.c.a.f_2) -> Unit {
        override fun invoke(date: e.c.a.f_2) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, args: Bundle?): View {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        // Without arguments nothing is read, and all three dates stay null.
        arguments?.apply {
            // 0 means no date was selected
            selectedDate = getLong(selectedDateKey).let {
                if (it != 0L) e.c.a.f_2.Y(it) else null
            }
            // Unlike selectedDate, 0 is not treated as missing here, and an absent key yields 0,
            // which is converted as is.
            minDate = e.c.a.f_2.Y(getLong(minDateKey))
            maxDate = e.c.a.f_2.Y(getLong(maxDateKey))
        }

        requireView().findViewById<ImageView>(R.id.btn_calendar_prev)
            .setOnClickListener(PreviousMonthClickListener(
                this
            )
            )

        requireView().findViewById<ImageView>(R.id.btn_calendar_next)
            .setOnClickListener(CalendarTodayClickListener(
                this
            )
            )

        requireView().findViewById<LgTextView>(R.id.btn_cancel)
            .setOnClickListener(DismissClickListener(
                this
            )
            )

        val today = e.c.a.f_2.V(e.c.a.a.a_2(e.c.a.m_2.w()))
        val currentMonth = e.c.a.l_2.C(today.g_3, today.P())
        // Without a min date, no month before August 2018 can be shown.
        val minValidMonth = minDate?.let { k.k.f.x.a.g.Z(it) } ?: e.c.a.l_2.C(2018, e.c.a.i_2.AUGUST)

        // The range runs from minValidMonth up to the current month, so no future month appears,
        // and weeks start on Sunday.
        requireView().findViewById<CalendarView>(R.id.calendar).A0(minValidMonth, currentMonth, e.c.a.c.SUNDAY)
        // Opens on the selected date's month, or on the current month if none is selected.
        requireView().findViewById<CalendarView>(R.id.calendar).z0(selectedDate?.let { k.k.f.x.a.g.Z(it) } ?: currentMonth)

        // Both the binder and the header listener hold this fragment to read its dates and view.
        requireView().findViewById<CalendarView>(R.id.calendar).dayBinder = CalendarDayBinder(this)
        requireView().findViewById<CalendarView>(R.id.calendar).monthScrollListener =
            MonthHeaderUpdater(
                this
            )
    }
}

/**
 * Fills the drawable with the positive green colour taken from the application context, so no
 * fragment context is needed.
 */
object SelectedDayBackgroundProvider : () -> GradientDrawable {
    override fun invoke(): GradientDrawable {
        return k.c.b.a.a.T(1).apply {
            setColor(
                i.h.c.a.b(
                    IxreTroApplication.getInstance().applicationContext,
                    R.color.positive_green
                )
            )
        }
    }
}
