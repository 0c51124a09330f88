package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;

public final class PreviousMonthClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        View root = fragment.getView();
        k.o.a.c.b month = ((CalendarView) (root == null ? null : root.findViewById(R.id.calendar))).v0();
        // If v0() returns null, the click leaves the calendar untouched.
        if (month != null) {
            View currentRoot = fragment.getView();
            // The calendar is looked up from the fragment view at click time, so the listener
            // holds no view reference.
            CalendarView calendarView = (CalendarView) (currentRoot != null ? currentRoot.findViewById(R.id.calendar) : null);
            e.c.a.l_2 yearMonth = month.h;
            e.c.a.l_2 previousMonth = yearMonth.A(1L);
            calendarView.B0(previousMonth);
        }
    }

    public PreviousMonthClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
