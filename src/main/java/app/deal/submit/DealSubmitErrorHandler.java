/*
 * Handles a failed deal submission: it hides the progress dialog, then passes the presenter's
 * context, the Throwable and a DealsErrorHandler for the presenter to AppUtils.handleHttpError.
 */
package app.deal.submit;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class DealSubmitErrorHandler implements b {
    public final AlertDialog progressDialog;
    public final DealsSetupPresenter presenter;

    public DealSubmitErrorHandler(AlertDialog progressDialog, DealsSetupPresenter presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Throwable it = (Throwable) o;
        // The dialog is dismissed first, so it is not left showing while the error is handled.
        progressDialog.dismiss();
        AppUtils.INSTANCE.handleHttpError(
                presenter.context,
                it,
                new DealsErrorHandler(
                        presenter
                )
        );
    }
}
