/*
 * Handles a click by only dismissing the held CalendarFragment; selectedDate is left unchanged and
 * onDateSelected is not called.
 */
package app.forms;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final CalendarFragment dialog;

    @Override
    public final void onClick(View view) {
        CalendarFragment dialog = this.dialog;
        dialog.dismiss();
    }

    public DismissClickListener(CalendarFragment calendarFragment) {
        this.dialog = calendarFragment;
    }
}
