/*
 * Shows its stored AlertDialog on each call, behaving the same as ShowDialogAction; a null dialog
 * fails the null check before show() is reached.
 */
package app.paymenthistory;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class ShowProgressAction implements Action0 {

    public final AlertDialog progressDialog;

    public ShowProgressAction(AlertDialog alertDialog) {
        this.progressDialog = alertDialog;
    }

    @Override // rx.functions.Action0
    public final void call() {
        Dialog dialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        dialog.show();
    }
}
