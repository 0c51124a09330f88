/*
 * Opens ReportDialogFragment for the report screen's current choices. It reads the selected outlet
 * position, the FavePay flag and the start and end dates from reportViewModel. It packs them into
 * the fragment's argument Bundle and shows the fragment under ReportDialogFragment.TAG.
 */
package app.ui.report.listeners;

import android.os.Bundle;

import com.ixretro.android.ui.home.report.ReportActivity;

import java.util.ArrayList;

import app.model.Outlet;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class ReportDialogShowAction implements i.q.p_2 {
    public final ReportActivity activity;

    @Override
    public final void d(Object value) {
        ReportDialogFragment.Type type;
        ReportDialogFragment.Type favePayType = ReportDialogFragment.Type.FAVEPAY;
        ArrayList<Integer> outletids = new ArrayList<>();
        // Any non-zero index is used directly to index outlets, so it must lie within that list's
        // bounds.
        int index = activity.reportViewModel.selectedOutlet.get();
        // Position 0 collects every outlet. With outlet ids 11, 12 and 13, position 0 yields [11,
        // 12, 13] and position 2 yields [13].
        if (index == 0) {
            for (Outlet outlet : activity.reportViewModel.outlets) {
                outletids.add(outlet.getId());
            }
        } else {
            outletids.add(activity.reportViewModel.outlets.get(index).getId());
        }

        // When isFavePayment is false, DEALS is chosen.
        if (activity.reportViewModel.isFavePayment.get()) {
            type = favePayType;
        } else {
            type = ReportDialogFragment.Type.DEALS;
        }
        LocalDate startDate = activity.reportViewModel.startDate;
        LocalDate endDate = activity.reportViewModel.endDate;
        ReportDialogFragment dialog = new ReportDialogFragment();
        Bundle bundle = new Bundle();
        // 0 for FavePay reports, 1 for deal reports
        bundle.putInt(ReportDialogFragment.ARG_REPORT_TYPE, type == favePayType ? 0 : 1);
        bundle.putIntegerArrayList(ReportDialogFragment.ARG_OUTLET_IDS, outletids);
        // Both dates are written as a two-digit day, a two-digit month and a four-digit year,
        // separated by dashes.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        bundle.putString(ReportDialogFragment.ARG_START_DATE, formatter.format(startDate));
        bundle.putString(ReportDialogFragment.ARG_END_DATE, formatter.format(endDate));
        dialog.setArguments(bundle);
        try {
            dialog.show(activity.getSupportFragmentManager(), ReportDialogFragment.TAG);
        } catch (IllegalStateException ignored) {
            // the dialog cannot be shown in the current activity state
        }
    }

    public ReportDialogShowAction(ReportActivity activity) {
        this.activity = activity;
    }
}
