package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;

public final class DateSelectClickListener implements View.OnClickListener {
    public final CalendarFragment.DayViewHolder state;
    public final CalendarFragment dialog;

    @Override
    public final void onClick(View view) {
        CalendarFragment.DayViewHolder state = this.state;
        CalendarFragment dialog = this.dialog;
        // only days of the shown month inside the allowed range can be picked
        if (state.getDay().h == k.o.a.c.c.THIS_MONTH && !state.getDay().g.Q(dialog.maxDate) && !state.getDay().g.R(dialog.minDate)) {
            // The old date is kept so that both the old and the new day cells are refreshed.
            e.c.a.f_2 previousDate = dialog.selectedDate;
            // The new date is assigned before any cell is refreshed, so a rebind sees the new
            // selection.
            dialog.selectedDate = state.getDay().g;
            View root = dialog.getView();
            View calendar;
            if (root == null) {
                calendar = null;
            } else {
                calendar = root.findViewById(R.id.calendar);
            }
            CalendarView.y0((CalendarView) calendar, state.getDay().g, null, 2, null);
            // On the first pick there is no previous date, so only the new cell is refreshed.
            if (previousDate != null) {
                View currentRoot = dialog.getView();
                View currentCalendar;
                if (currentRoot == null) {
                    currentCalendar = null;
                } else {
                    currentCalendar = currentRoot.findViewById(R.id.calendar);
                }
                CalendarView.y0((CalendarView) currentCalendar, previousDate, null, 2, null);
            }
            // The callback receives the date before the dialog closes.
            dialog.onDateSelected.c(state.getDay().g);
            dialog.dismiss();
        }
    }

    public DateSelectClickListener(CalendarFragment.DayViewHolder dayViewHolder, CalendarFragment calendarFragment) {
        this.state = dayViewHolder;
        this.dialog = calendarFragment;
    }
}
