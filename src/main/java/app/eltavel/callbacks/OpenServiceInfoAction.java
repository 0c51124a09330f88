/*
 * Launches the service info screen from the EltaVel activity and ignores its argument. The service
 * type it passes depends on the activity's setup-box flag.
 */
package app.eltavel.callbacks;

import com.ixretro.android.ui.eltavel.EltaVelActivity;
import com.ixretro.android.ui.services.ServiceInfoActivity;

public final class OpenServiceInfoAction implements i.q.p_2 {
    public final EltaVelActivity activity;

    public OpenServiceInfoAction(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        EltaVelActivity eltaVelActivity = this.activity;
        // When the setup box is shown the FAVEPAY type is used, and otherwise the
        // outlet-activation type; the two nulls and the false flag are passed through unchanged.
        ServiceInfoActivity.Companion.launch(eltaVelActivity, eltaVelActivity.getShowSetupBox() ? ServiceInfoActivity.ServiceType.FAVEPAY : ServiceInfoActivity.ServiceType.ACTIVATE_FAVEPAY_FROM_OUTLET, null, null, false);
    }
}
