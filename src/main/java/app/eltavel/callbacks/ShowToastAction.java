/*
 * Shows the string argument in an alert dialog that AppUtils builds on the EltaVel activity. It
 * passes the OK string resource and the ClosePopupAction and CancelPopupAction singletons, then
 * shows the dialog at once.
 */
package app.eltavel.callbacks;

import com.ixretro.android.R;
import com.ixretro.android.ui.eltavel.EltaVelActivity;

import app.analytics.tracker.AppUtils;

public final class ShowToastAction implements i.q.p_2 {
    public final EltaVelActivity activity;

    public ShowToastAction(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        EltaVelActivity eltaVelActivity = this.activity;
        String str = (String) obj;
        AppUtils.INSTANCE.showAlertDialog(eltaVelActivity, str, 0, R.string.cta_ok, 0, 0, ClosePopupAction.INSTANCE, CancelPopupAction.INSTANCE, null, false, null).show();
    }
}
