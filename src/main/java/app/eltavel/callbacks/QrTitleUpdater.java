/*
 * Sets the EltaVel activity's toolbar title from a Boolean and the activity's setup-box state.
 * With the setup box shown, true gives a fixed literal title and false gives the common QR string
 * resource. Without the setup box, both cases use the view model's title.
 */
package app.eltavel.callbacks;

import com.ixretro.android.R;
import com.ixretro.android.ui.eltavel.EltaVelActivity;

public final class QrTitleUpdater implements i.q.p_2 {
    public final EltaVelActivity activity;

    public QrTitleUpdater(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        EltaVelActivity eltaVelActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // The empty default stays when the view model's title is null.
        String str = "";
        if (bool.booleanValue()) {
            if (eltaVelActivity.getShowSetupBox()) {
                str = "Acme DuitNow QR";
            } else {
                String str2 = eltaVelActivity.getEltaVelViewModel().title;
                if (str2 != null) {
                    str = str2;
                }
            }
            eltaVelActivity.setToolbarTitle(str);
            return;
        }
        if (eltaVelActivity.getShowSetupBox()) {
            str = eltaVelActivity.getStringProvider().getString(R.string.common_fave_qr);
        } else {
            String str3 = eltaVelActivity.getEltaVelViewModel().title;
            if (str3 != null) {
                str = str3;
            }
        }
        eltaVelActivity.setToolbarTitle(str);
    }
}
