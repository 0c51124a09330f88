/*
 * Runnable run against StatementDateFilterActivity that shows the activity's date restriction
 * dialog unless isJournalIdsSelected is set.
 */
package app.paymenthistory.datefilter;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity;

import p.p.c.Intrinsics;

public final class CalendarDelayedRefresh implements Runnable {
    public final StatementDateFilterActivity activity;

    public CalendarDelayedRefresh(StatementDateFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StatementDateFilterActivity activity = this.activity;
        Intrinsics.e(activity, "this$0");
        // The flag skips the dialog once and then clears itself.
        if (activity.isJournalIdsSelected) {
            // Because the flag is cleared here, a later run on the same activity shows the dialog.
            activity.isJournalIdsSelected = false;
        } else {
            activity.showDateRestrictionDialog();
        }
    }
}
