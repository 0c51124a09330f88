/*
 * Shows a dialog with a month calendar limited to a date range, with one day highlighted as
 * selected. The range and the selection arrive in the arguments bundle as epoch-day longs under
 * the companion keys. onViewCreated decodes them into the public fields, which CalendarDayBinder
 * then reads for every cell. The calendar runs from the month of minDate to the current month,
 * starts weeks on Sunday and opens on the selected month, while MonthHeaderUpdater rewrites the
 * header on each scroll.
 */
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.yearMonth
import org.threeten.bp.Clock
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId

class CalendarFragment : DialogFragment() {

    companion object {
        val TAG = CalendarFragment::class.java.simpleName
        val PREFIX = "$TAG."
        val selectedDateKey = PREFIX + "EXTRA_SELECTED_DATE"
        val minDateKey = PREFIX + "EXTRA_MIN_DATE"
        val maxDateKey = PREFIX + "EXTRA_MAX_DATE"
    }

    /**
     * These are public fields that CalendarDayBinder reads directly; a null selectedDate leaves no
     * day highlighted.
     */
    @JvmField var selectedDate: LocalDate? = null
    @JvmField var minDate: LocalDate? = null
    @JvmField var maxDate: LocalDate? = null
    /**
     * The default is an object that ignores the date, so the callback can be invoked without a
     * null check.
     */
    @JvmField var onDateSelected: (LocalDate) -> Unit =
        NoOpDateSelectedListener

    /**
     * The drawable is built once, on first access, and then shared by whichever cell shows the
     * selected day.
     */
    val selectedDayBackground: GradientDrawable by lazy(SelectedDayBackgroundProvider)

    object NoOpDateSelectedListener : (LocalDate) -> Unit {
        override fun invoke(date: LocalDate) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, args: Bundle?): View {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)

        // With no arguments bundle, the fields keep whatever values they already hold.
        arguments?.apply {
            // 0 means no date was selected
            selectedDate = getLong(selectedDateKey).let {
                // getLong returns 0 for a missing key, so an absent selection also ends up null.
                if (it != 0L) LocalDate.ofEpochDay(it) else null
            }
            minDate = LocalDate.ofEpochDay(getLong(minDateKey))
            maxDate = LocalDate.ofEpochDay(getLong(maxDateKey))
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

        val today = LocalDate.now(Clock.system(ZoneId.systemDefault()))
        val currentMonth = YearMonth.of(today.year, today.month)
        // This month is the start of the range whenever minDate is null.
        val minValidMonth = minDate?.let { it.yearMonth } ?: YearMonth.of(2018, Month.AUGUST)

        // The last month in the range is the current one, so no later month can be scrolled to.
        requireView().findViewById<CalendarView>(R.id.calendar).setup(minValidMonth, currentMonth, DayOfWeek.SUNDAY)
        requireView().findViewById<CalendarView>(R.id.calendar).scrollToMonth(selectedDate?.let { it.yearMonth } ?: currentMonth)

        requireView().findViewById<CalendarView>(R.id.calendar).dayBinder = CalendarDayBinder(this)
        requireView().findViewById<CalendarView>(R.id.calendar).monthScrollListener =
            MonthHeaderUpdater(
                this
            )
    }
}

object SelectedDayBackgroundProvider : () -> GradientDrawable {
    override fun invoke(): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(
                ContextCompat.getColor(
                    IxreTroApplication.getInstance().applicationContext,
                    R.color.positive_green
                )
            )
        }
    }
}
