/*
 * Error callback for the business-info request: the progress dialog is dismissed, then the
 * throwable goes to the shared HTTP error handler with a callback bound to the bank view model.
 */
package app.setup.callbacks;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;

public final class ProgressErrorAction implements t.o.b {

    public final AlertDialog progressDialog;
    public final SetupBankViewModel viewModel;

    @Override
    public final void e(Object o) {
        AppCompatDialog progress = this.progressDialog;
        SetupBankViewModel this$0 = this.viewModel;
        Throwable error = (Throwable) o;
        // Dismissing first keeps the spinner from staying over whatever the error handler shows.
        progress.dismiss();
        Context context = this$0.context;
        AppUtils.Helpers.handleHttpError(context, error, new BusinessInfoErrorCallback(this$0));
    }

    public ProgressErrorAction(AlertDialog progressDialog, SetupBankViewModel setupBankViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = setupBankViewModel;
    }
}
