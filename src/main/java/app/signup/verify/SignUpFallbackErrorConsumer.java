/*
 * Follows the same failure path as SignUpErrorConsumer for PinVerifyViewModel, except that the
 * callback given to AppUtils.handleHttpError is a new PinErrorToastRetry built over the view
 * model.
 */
package app.signup.verify;

import android.content.Context;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import t.o.b;
import p.p.c.Intrinsics;
public final class SignUpFallbackErrorConsumer implements b {
    public final AlertDialog progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Throwable th = (Throwable) object;
        Intrinsics.e(dialog, "$progress");
        Intrinsics.e(pinVerifyViewModel, "this$0");
        // The progress dialog passed in at construction is closed on every error before handling
        // starts, so it is not left open after a failed request.
        dialog.dismiss();
        AppUtils.INSTANCE appUtils = AppUtils.INSTANCE;
        Context context = pinVerifyViewModel.context;
        Intrinsics.d(th, "it");
        appUtils.handleHttpError(context, th, new PinErrorToastRetry(pinVerifyViewModel));
    }

    public SignUpFallbackErrorConsumer(AlertDialog progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
