/*
 * Handles a failed staff login. It passes the throwable to the shared HTTP error helper along with
 * a toast handler bound to the view model, then dismisses the progress dialog.
 */
package app.help.support;


import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;

public final class ProgressErrorHandler implements t.o.b {
    public final /* synthetic */ AlertDialog $progressDialog;
    public final /* synthetic */ StaffAuthViewModel owner;

    public ProgressErrorHandler(StaffAuthViewModel staffAuthViewModel, AlertDialog progressDialog) {
        this.owner = staffAuthViewModel;
        this.$progressDialog = progressDialog;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        StaffAuthViewModel staffAuthViewModel = this.owner;
        AppCompatDialog progressDialog = this.$progressDialog;
        Throwable th = (Throwable) obj;
        p.p.c.j_2.e(staffAuthViewModel, "this$0");
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        Context context = staffAuthViewModel.getContext();
        p.p.c.j_2.d(th, "it");
        AppUtils.Helpers.handleHttpError(context, th, new ErrorToastHandler(staffAuthViewModel));
        // The dismissal happens only after handleHttpError returns, so the dialog stays on screen
        // while the error is being handled.
        progressDialog.dismiss();
    }
}
