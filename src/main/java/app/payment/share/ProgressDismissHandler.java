/*
 * Error callback that only dismisses the progress dialog. The throwable passed to e() is cast and
 * nothing else is done with it, so this handler shows no error message.
 */
package app.payment.share;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import p.p.c.Intrinsics;

public final class ProgressDismissHandler implements t.o.b {
    public final AlertDialog progressDialog;

    public ProgressDismissHandler(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog dialog = this.progressDialog;
        Throwable th = (Throwable) obj;
        Intrinsics.e(dialog, "$progressDialog");
        dialog.dismiss();
    }
}
