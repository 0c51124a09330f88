/*
 * Error callback for the starter-kit claim: the progress dialog is dismissed and the throwable
 * goes to the shared HTTP error handler together with a callback bound to the setup view model.
 */
package app.setup.callbacks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;

public final class StarterkitErrorAction implements t.o.b {

    public final AlertDialog progressDialog;
    public final SetupViewModel viewModel;

    @Override
    public final void e(Object o) {
        AppCompatDialog progress = this.progressDialog;
        SetupViewModel this$0 = this.viewModel;
        Throwable error = (Throwable) o;
        // Dismissed first so the spinner does not cover what the error handling shows.
        progress.dismiss();
        Context context = this$0.context;
        AppUtils.Helpers.handleHttpError(context, error, new ShowErrorToastAction(this$0));
    }

    public StarterkitErrorAction(AlertDialog progressDialog, SetupViewModel setupViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = setupViewModel;
    }
}
