/*
 * Renders each Result state on the EltaVel activity. Empty shows the loading dialog. Failure
 * dismisses it and passes the error to the shared HTTP error handler. Success dismisses it and
 * opens the standee link. Any other Result subtype is ignored.
 */
package app.eltavel.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.ixretro.android.ui.eltavel.EltaVelActivity;

import app.analytics.tracker.AppUtils;
import app.model.StandeeQr;
import app.orders.ui.Result;

public final class QrResultStateHandler implements i.q.p_2 {
    public final EltaVelActivity activity;

    public QrResultStateHandler(EltaVelActivity eltaVelActivity) {
        this.activity = eltaVelActivity;
    }

    @Override
    public final void d(Object obj) {
        EltaVelActivity eltaVelActivity = this.activity;
        Result result = (Result) obj;
        // Empty is the value ShowLoadingStateAction sets on standees.
        if (result instanceof Result.Empty) {
            eltaVelActivity.showLoadingDialog();
        } else if (result instanceof Result.Failure) {
            eltaVelActivity.dismissLoadingDialog();
            AppUtils.INSTANCE.handleHttpError(eltaVelActivity, ((Result.Failure) result).getError(), new ErrorMessageHandler(eltaVelActivity));
        } else if (result instanceof Result.Success) {
            eltaVelActivity.dismissLoadingDialog();
            // A Success holding anything other than a StandeeQr only closes the dialog.
            Result.Success success = (Result.Success) result;
            // Opens the standee download link.
            if (success.getValue() instanceof StandeeQr) {
                Intent intent = new Intent("android.intent.action.VIEW");
                // The standee string is parsed as a URI and opened by whichever app handles VIEW
                // for it.
                intent.setData(Uri.parse(((StandeeQr) success.getValue()).getStandee()));
                eltaVelActivity.startActivity(intent);
            }
        }
    }
}
