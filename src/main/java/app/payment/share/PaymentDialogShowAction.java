package app.payment.share;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the captured progress dialog. Dismissing it is left to the result and error handlers.
 */
public final class PaymentDialogShowAction implements t.o.a {
    public final AlertDialog progressDialog;

    public PaymentDialogShowAction(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        dialog.show();
    }
}
