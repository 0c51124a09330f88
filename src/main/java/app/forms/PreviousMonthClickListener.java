/*
 * Handles a click by scrolling a CalendarFragment's calendar back by one month. It reads the first
 * visible month from the calendar under the fragment's root at click time, subtracts one month and
 * smooth-scrolls there. The step is always relative to what is currently shown.
 */
package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarMonth;

import org.threeten.bp.YearMonth;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        View root = fragment.getView();
        CalendarMonth month = ((CalendarView) (root == null ? null : root.findViewById(R.id.calendar))).findFirstVisibleMonth();
        // If findFirstVisibleMonth() returns null, the click leaves the calendar untouched.
        if (month != null) {
            View currentRoot = fragment.getView();
            CalendarView calendarView = (CalendarView) (currentRoot != null ? currentRoot.findViewById(R.id.calendar) : null);
            YearMonth yearMonth = month.getYearMonth();
            // minusMonths rolls the year over, so a first visible January leads to December of the
            // previous year.
            YearMonth previousMonth = yearMonth.minusMonths(1L);
            calendarView.smoothScrollToMonth(previousMonth);
        }
    }

    public PreviousMonthClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
