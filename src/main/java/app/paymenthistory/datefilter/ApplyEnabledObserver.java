/*
 * Copies a Boolean stream into CalendarBinder's endDateState. Each non-null value passed to a() is
 * written unchanged, and a null value leaves the field as it was.
 */
package app.paymenthistory.datefilter;

import p.p.c.Intrinsics;

public final class ApplyEnabledObserver implements n.a.i.d {
    public final CalendarBinder viewModel;

    public ApplyEnabledObserver(CalendarBinder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object obj) {
        CalendarBinder viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        Intrinsics.e(viewModel, "this$0");
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            viewModel.endDateState.set(booleanValue);
        }
    }
}
