/*
 * Handles a tap on one day cell of a CalendarFragment. A tap counts only for a day owned by the
 * shown month and within minDate..maxDate. An accepted tap becomes selectedDate, and the calendar
 * is told to rebind the new and old cells. The date then goes to onDateSelected, and the fragment
 * is dismissed.
 */
package app.forms;

import android.view.View;

import com.ixretro.android.R;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.DayOwner;

import org.threeten.bp.LocalDate;

public final class DateSelectClickListener implements View.OnClickListener {
    public final DayViewHolder state;
    public final CalendarFragment dialog;

    @Override
    public final void onClick(View view) {
        DayViewHolder state = this.state;
        CalendarFragment dialog = this.dialog;
        // only days of the shown month inside the allowed range can be picked
        if (state.getDay().getOwner() == DayOwner.THIS_MONTH && !state.getDay().getDate().isAfter(dialog.maxDate) && !state.getDay().getDate().isBefore(dialog.minDate)) {
            // Both bounds above are inclusive: with maxDate on the 20th, a tap on the 20th passes
            // the isAfter test and a tap on the 21st does not.
            LocalDate previousDate = dialog.selectedDate;
            // selectedDate is assigned before the notify calls, so any rebinding they trigger
            // reads the new value.
            dialog.selectedDate = state.getDay().getDate();
            View root = dialog.getView();
            View calendar;
            if (root == null) {
                calendar = null;
            } else {
                calendar = root.findViewById(R.id.calendar);
            }
            ((CalendarView) calendar).notifyDateChanged(state.getDay().getDate());
            // On the first pick there is no previous date and only the new cell is rebound;
            // picking the same day again rebinds that cell twice.
            if (previousDate != null) {
                View currentRoot = dialog.getView();
                View currentCalendar;
                if (currentRoot == null) {
                    currentCalendar = null;
                } else {
                    currentCalendar = currentRoot.findViewById(R.id.calendar);
                }
                ((CalendarView) currentCalendar).notifyDateChanged(previousDate);
            }
            // The callback runs before dismiss(), so it receives the date while the fragment is
            // still shown.
            dialog.onDateSelected.invoke(state.getDay().getDate());
            dialog.dismiss();
        }
    }

    public DateSelectClickListener(DayViewHolder dayViewHolder, CalendarFragment calendarFragment) {
        this.state = dayViewHolder;
        this.dialog = calendarFragment;
    }
}
