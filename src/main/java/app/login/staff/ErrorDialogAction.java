/*
 * Handles a failed request on the PIN screen by closing the progress dialog and passing the
 * Throwable to AppUtils.Helpers.handleHttpError with a ShowOkDialog built on the presenter.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

import app.analytics.tracker.AppUtils;

public final class ErrorDialogAction implements t.o.b {
    public final AlertDialog progress;
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        Throwable throwable = (Throwable) value;
        // The dialog is dismissed first, so it is closed before handleHttpError gets control.
        progress.dismiss();
        AppUtils.Helpers.handleHttpError(presenter.context, throwable, new ShowOkDialog(presenter));
    }

    public ErrorDialogAction(AlertDialog progress, PinViewModel presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
