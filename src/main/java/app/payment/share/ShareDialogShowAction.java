package app.payment.share;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the captured progress dialog. Closing it is left to the callbacks that receive the request
 * outcome.
 */
public final class ShareDialogShowAction implements t.o.a {
    public final i.b.c.h_2 progressDialog;

    public ShareDialogShowAction(i.b.c.h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        dialog.show();
    }
}
