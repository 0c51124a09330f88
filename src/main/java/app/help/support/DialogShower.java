/*
 * Holds a progress dialog and shows it when its no-argument call() runs, so showing the dialog can
 * be handed over as a callback.
 */
package app.help.support;


import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

public final class DialogShower implements t.o.a {
    public final /* synthetic */ AlertDialog $progressDialog;

    public DialogShower(AlertDialog progressDialog) {
        this.$progressDialog = progressDialog;
    }

    @Override // t.o.a
    public final void call() {
        Dialog progressDialog = this.$progressDialog;
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        progressDialog.show();
    }
}
