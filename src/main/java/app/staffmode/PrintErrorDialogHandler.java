/*
 * Shows an alert for a print problem, built from a Pair whose first value is a title string
 * resource and whose second value is the message text. The title decides the positive button. A
 * print failure or a missing printer offers going to printer settings, missing Bluetooth offers
 * enabling it, and any other title gets cta_ok. The positive button runs a PrinterErrorAction that
 * holds the same pair, and the cancel button gets DismissNoOpAction.
 */
package app.staffmode;


import com.ixretro.android.R;
import com.ixretro.android.ui.staffmode.StaffHomeActivity;

import app.analytics.tracker.AppUtils;
import kotlin.Pair;

public final class PrintErrorDialogHandler implements i.q.p_2 {
    public final StaffHomeActivity activity;

    public PrintErrorDialogHandler(final StaffHomeActivity staffHomeActivity) {
        this.activity = staffHomeActivity;
    }

    @Override
    public final void d(final Object o) {
        StaffHomeActivity.Navigator navigator = StaffHomeActivity.Navigator;
        p.p.c.j_2.e(activity, "this$0");
        // The titles are compared as resource ids, so a title id outside the three listed ones
        // still shows the dialog with cta_ok.
        AppUtils.Helpers.showAlertDialog(activity, (String) ((Pair) o).getSecond(), ((Number) ((Pair) o).getFirst()).intValue(), (((Number) ((Pair) o).getFirst()).intValue() == R.string.staff_auto_print_dialog_failed_to_print_title) ? R.string.staff_setup_printer_goto_settings : (((Number) ((Pair) o).getFirst()).intValue() == R.string.staff_manual_print_no_bluetoooth_title) ? R.string.staff_manual_print_enable_bluetooth : (((Number) ((Pair) o).getFirst()).intValue() == R.string.staff_manual_print_no_printer_title) ? R.string.staff_setup_printer_goto_settings : R.string.cta_ok, R.string.cta_cancel, 0, new PrinterErrorAction((Pair<Integer, String>) o, activity), DismissNoOpAction.INSTANCE, null, true, null).show();
    }
}
