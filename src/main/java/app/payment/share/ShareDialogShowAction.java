package app.payment.share;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the captured progress dialog. Closing it is left to the callbacks that receive the request
 * outcome.
 */
public final class ShareDialogShowAction implements t.o.a {
    public final AlertDialog progressDialog;

    public ShareDialogShowAction(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        dialog.show();
    }
}
