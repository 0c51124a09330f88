/*
 * Combines the start and end date labels into a Boolean that is true only when neither label
 * equals the reports_choose_date string from the view model's string provider.
 */
package app.ui.report.listeners;

import com.ixretro.android.R;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class ReportDateLabelFilter implements BiFunction<Object, Object, Object> {
    public final ReportViewModel viewModel;

    @Override
    public final Object apply(Object first, Object second) {
        String labelStart = (String) first;
        String labelEnd = (String) second;
        // For example, a chosen start date with the end label still showing the placeholder gives
        // false.
        return !(Intrinsics.areEqual(labelStart, viewModel.stringProvider.getString(R.string.reports_choose_date))
                || Intrinsics.areEqual(labelEnd, viewModel.stringProvider.getString(R.string.reports_choose_date)));
    }

    public ReportDateLabelFilter(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
