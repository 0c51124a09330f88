/*
 * Dialog button listener that applies a chosen date range. onClick() publishes a DateRange built
 * from the start and end strings to the shared LiveDataStore entry
 * JOURNAL_APPLY_DATE_FILTER_EVENT, then finishes the activity held by CalendarBinder. The which
 * argument is ignored, so every button this listener is attached to applies the filter.
 */
package app.paymenthistory.datefilter;

import android.content.DialogInterface;

import app.common.LiveDataStore;
import app.model.DateRange;

import androidx.lifecycle.MutableLiveData;

import p.p.c.Intrinsics;

public final class ApplyDateFilterListener implements DialogInterface.OnClickListener {
    public final String startDate;
    public final String endDate;
    public final CalendarBinder viewModel;

    public ApplyDateFilterListener(String startDate, String endDate, CalendarBinder viewModel) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String startDate = this.startDate;
        String endDate = this.endDate;
        CalendarBinder viewModel = this.viewModel;
        Intrinsics.e(startDate, "$startDate");
        Intrinsics.e(endDate, "$endDate");
        Intrinsics.e(viewModel, "this$0");
        // The stored entry must be a MutableLiveData of DateRange; any other type fails the cast
        // two lines below with a ClassCastException. setValue must run on the main thread, where
        // dialog clicks are delivered.
        LiveDataStore.LiveDataKey liveDataKey = LiveDataStore.getInstance().getLiveData("JOURNAL_APPLY_DATE_FILTER_EVENT");
        DateRange dateRange = new DateRange(startDate, endDate);
        ((MutableLiveData<DateRange>) liveDataKey).setValue(dateRange);
        // The range is published before finish(), so the entry already holds it when this activity
        // closes.
        viewModel.activity.finish();
    }
}
