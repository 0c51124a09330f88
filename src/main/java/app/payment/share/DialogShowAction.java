package app.payment.share;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the captured progress dialog. Dismissing it is left to the success and error handlers.
 */
public final class DialogShowAction implements t.o.a {
    public final i.b.c.h_2 progressDialog;

    public DialogShowAction(i.b.c.h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        dialog.show();
    }
}
