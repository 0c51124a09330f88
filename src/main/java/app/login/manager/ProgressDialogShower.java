/*
 * Each call() shows the AlertDialog captured in the constructor and does nothing else. A null
 * dialog fails the not-null check inside call(), not at construction.
 */
package app.login.manager;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogShower implements t.o.a {
    public final AlertDialog progressDialog;

    public ProgressDialogShower(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        progressDialog.show();
    }
}
