/*
 * Routes a failed request to handleHttpError with a ShowClearPinDialog built on the presenter.
 * Unlike the other error actions, it dismisses the progress dialog only after the handler returns.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

import app.analytics.tracker.AppUtils;

public final class ProgressErrorAction implements t.o.b {
    public final PinViewModel presenter;
    public final AlertDialog progress;

    @Override
    public final void e(Object value) {
        Throwable throwable = (Throwable) value;
        AppUtils.Helpers.handleHttpError(presenter.context, throwable, new ShowClearPinDialog(presenter));
        progress.dismiss();
    }

    public ProgressErrorAction(PinViewModel presenter, AlertDialog progress) {
        this.presenter = presenter;
        this.progress = progress;
    }
}
