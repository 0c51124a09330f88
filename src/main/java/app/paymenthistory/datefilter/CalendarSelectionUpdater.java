/*
 * Runnable that reads the selected dates from the activity's calendar view and sets the view
 * model's startDateState to whether more than one date is selected.
 */
package app.paymenthistory.datefilter;

import com.applandeo.materialcalendarview.CalendarView;
import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity;

import java.util.Calendar;
import java.util.List;

import p.p.c.Intrinsics;

public final class CalendarSelectionUpdater implements Runnable {
    public final StatementDateFilterActivity activity;

    public CalendarSelectionUpdater(StatementDateFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StatementDateFilterActivity activity = this.activity;
        Intrinsics.e(activity, "this$0");
        // The view is looked up on every run, so the activity's layout must be set before this
        // runs.
        List<Calendar> selectedDates = ((CalendarView) activity.findViewById(R.id.calendar_view)).getSelectedDates();
        CalendarBinder viewModel = activity.viewModel;
        if (viewModel != null) {
            // Example: no selection or a single day gives false; a range of two or more days gives
            // true.
            viewModel.startDateState.set(selectedDates.size() > 1);
        } else {
            Intrinsics.l("viewModel");
            throw null;
        }
    }
}
