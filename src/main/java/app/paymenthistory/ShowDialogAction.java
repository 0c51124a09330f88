/*
 * Shows the AlertDialog it was constructed with each time it is invoked; the success and error
 * actions in this package dismiss a dialog passed to them in the same way.
 */
package app.paymenthistory;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class ShowDialogAction implements Action0 {

    public final AlertDialog progressDialog;

    public ShowDialogAction(AlertDialog alertDialog) {
        this.progressDialog = alertDialog;
    }

    @Override // rx.functions.Action0
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        dialog.show();
    }
}
