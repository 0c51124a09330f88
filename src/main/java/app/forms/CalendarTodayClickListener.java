package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;

public final class CalendarTodayClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        View root = fragment.getView();
        // The calendar is found from the fragment root on each click and is never cached.
        k.o.a.c.b month = ((CalendarView) (root == null ? null : root.findViewById(R.id.calendar))).v0();
        // If v0() returns null, nothing is scrolled.
        if (month != null) {
            View currentRoot = fragment.getView();
            // scrolls to the month after the one currently shown
            ((CalendarView) (currentRoot != null ? currentRoot.findViewById(R.id.calendar) : null)).B0(k.k.f.x.a.g.V(month.h));
        }
    }

    public CalendarTodayClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
