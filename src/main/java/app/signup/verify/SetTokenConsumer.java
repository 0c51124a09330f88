/*
 * Records the request id of a new verification in the PIN flow: it dismisses the progress dialog
 * and overwrites PinVerifyViewModel.requestId with the received Verification's id, so only the
 * most recently received id is kept.
 */
package app.signup.verify;

import app.model.Verification;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import t.o.b;
import p.p.c.Intrinsics;
public final class SetTokenConsumer implements b {
    public final AlertDialog progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Verification verification = (Verification) object;
        Intrinsics.e(dialog, "$progress");
        Intrinsics.e(pinVerifyViewModel, "this$0");
        dialog.dismiss();
        pinVerifyViewModel.requestId = verification.getRequestId();
    }

    public SetTokenConsumer(AlertDialog progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
