/*
 * Shows the address screen's error alert when the callback fires: a fixed error description with
 * an OK button.
 */
package app.setup.callbacks;

import com.ixretro.android.R;
import com.ixretro.android.ui.setup.SetupAddressActivity;

import app.analytics.tracker.AppUtils;

public final class ErrorDialogAction implements i.q.p_2 {
    public final SetupAddressActivity activity;

    @Override
    public final void d(Object o) {
        SetupAddressActivity this$0 = this.activity;
        String message = (String) o;
        int defaultResult = SetupAddressActivity.DEFAULT_RESULT;
        // showAlertDialog only builds the dialog and the trailing show() displays it; the text is
        // resolved through the activity's string provider.
        AppUtils.Helpers.showAlertDialog(this$0, this$0.getStringProvider().getString(R.string.setup_addr_error_dialog_desc), 0, R.string.cta_ok, 0, 0, EmptyActionFour.INSTANCE, EmptyActionFive.INSTANCE, null, false, null).show();
    }

    public ErrorDialogAction(SetupAddressActivity setupAddressActivity) {
        this.activity = setupAddressActivity;
    }
}
