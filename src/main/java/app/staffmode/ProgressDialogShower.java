/*
 * Holds an AlertDialog given at construction and shows it each time call() runs; it never
 * dismisses the dialog.
 */
package app.staffmode;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;

public final class ProgressDialogShower implements t.o.a {
    public final AlertDialog progressDialog;

    public ProgressDialogShower(final AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        final Dialog progressDialog = this.progressDialog;
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        progressDialog.show();
    }
}
