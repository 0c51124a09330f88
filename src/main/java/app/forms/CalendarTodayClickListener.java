/*
 * Handles a click by scrolling a CalendarFragment's calendar forward by one month. At click time
 * it finds the calendar view under the fragment's root and reads the first visible month. It then
 * asks the calendar to smooth-scroll to the month after that one, so the target follows whatever
 * month is at the start of the view when tapped, not a fixed date.
 */
package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.utils.ExtensionsKt;

public final class CalendarTodayClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        View root = fragment.getView();
        CalendarMonth month = ((CalendarView) (root == null ? null : root.findViewById(R.id.calendar))).findFirstVisibleMonth();
        // If findFirstVisibleMonth() returns null, nothing is scrolled.
        if (month != null) {
            View currentRoot = fragment.getView();
            // scrolls to the month after the one currently shown
            ((CalendarView) (currentRoot != null ? currentRoot.findViewById(R.id.calendar) : null)).smoothScrollToMonth(ExtensionsKt.getNext(month.getYearMonth()));
        }
    }

    public CalendarTodayClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
