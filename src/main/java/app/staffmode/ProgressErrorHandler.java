/*
 * Handles an error object for the staff mode presenter. It dismisses the progress dialog, then
 * passes the error to AppUtils.Helpers.handleHttpError with the presenter's context and a
 * ShowErrorAction for the presenter.
 */
package app.staffmode;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class ProgressErrorHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final StaffModeSelectionViewModel presenter;

    public ProgressErrorHandler(final AlertDialog progressDialog, final StaffModeSelectionViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(final Object obj) {
        final AppCompatDialog progressDialog = this.progressDialog;
        final StaffModeSelectionViewModel presenter = this.presenter;
        p.p.c.j_2.e(progressDialog, "$progressDialog");
        p.p.c.j_2.e(presenter, "this$0");
        // The dialog is closed before the error is handed on, as AuthCodeLoginHandler does on its
        // success path.
        progressDialog.dismiss();
        final Context context = presenter.getContext();
        p.p.c.j_2.d((Throwable)obj, "it");
        // The argument must be a Throwable, or the cast fails after the dialog has already been
        // dismissed.
        AppUtils.Helpers.handleHttpError(context, (Throwable)obj, new ShowErrorAction(presenter));
    }
}
