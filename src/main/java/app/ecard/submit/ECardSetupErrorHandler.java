/*
 * Handles a failed e-card setup request: it hides the progress dialog, then passes the view
 * model's context, the Throwable and a ShowSetupErrorMessage for the view model to
 * AppUtils.handleHttpError.
 */
package app.ecard.submit;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class ECardSetupErrorHandler implements b {
    public final AlertDialog progressDialog;
    public final ECardSetupViewModel presenter;

    public ECardSetupErrorHandler(AlertDialog progressDialog, ECardSetupViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Throwable throwable = (Throwable) o;
        // The dialog is dismissed before the error handling starts.
        progressDialog.dismiss();
        AppUtils.INSTANCE.handleHttpError(presenter.context, throwable,
                new ShowSetupErrorMessage(presenter)
        );
    }
}
