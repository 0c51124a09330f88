/*
 * Shows a progress dialog when the no-argument call() runs. The dialog is fixed at construction
 * and only shown here; ProgressDismissHandler and the other handlers in this package dismiss their
 * dialogs.
 */
package app.payment.share;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;

import p.p.c.Intrinsics;

public final class ShareDialogShowAction implements t.o.a {
    public final AlertDialog progressDialog;

    public ShareDialogShowAction(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.e(dialog, "$progressDialog");
        dialog.show();
    }
}
