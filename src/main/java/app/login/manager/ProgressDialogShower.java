package app.login.manager;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the request starts. It shows the dialog that the result and error handlers dismiss.
 */
public final class ProgressDialogShower implements t.o.a {
    public final i.b.c.h_2 progressDialog;

    public ProgressDialogShower(i.b.c.h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        Dialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        progressDialog.show();
    }
}
