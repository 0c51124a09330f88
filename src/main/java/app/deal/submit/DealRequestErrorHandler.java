/*
 * Handles a failed deal-data request: it hides the progress dialog, then passes the presenter's
 * context, the Throwable and a DealsMessageHandler for the presenter to AppUtils.handleHttpError.
 */
package app.deal.submit;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class DealRequestErrorHandler implements b {
    public final AlertDialog progressDialog;
    public final DealsSetupPresenter presenter;

    public DealRequestErrorHandler(AlertDialog progressDialog, DealsSetupPresenter presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Throwable t = (Throwable) o;
        // The dialog is dismissed before the error is handled, so it is not left on screen while
        // the error is reported.
        progressDialog.dismiss();
        AppUtils.INSTANCE.handleHttpError(
                presenter.context,
                t,
                new DealsMessageHandler(presenter)
        );
    }
}
