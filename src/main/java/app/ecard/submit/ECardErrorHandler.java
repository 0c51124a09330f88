/*
 * Handles a failed e-card settings request: it hides the progress dialog, then passes the view
 * model's context, the Throwable and a ShowFormMessage for the view model to
 * AppUtils.handleHttpError.
 */
package app.ecard.submit;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class ECardErrorHandler implements b {
    public final AlertDialog progressDialog;
    public final ECardSettingsViewModel presenter;

    public ECardErrorHandler(AlertDialog progressDialog, ECardSettingsViewModel presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Throwable throwable = (Throwable) o;
        // The dialog is dismissed before the error is handled, so no spinner is left over the
        // message.
        progressDialog.dismiss();
        AppUtils.INSTANCE.handleHttpError(
                presenter.context,
                throwable,
                new ShowFormMessage(presenter)
        );
    }
}
