package app.login.staff;

import app.analytics.tracker.AppUtils;

/**
 * Closes the progress dialog, then hands the error to the shared handler with a retry dialog.
 */
public final class RetryErrorAction implements t.o.b {
    public final i.b.c.h_2 progress;
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        Throwable throwable = (Throwable) value;
        progress.dismiss();
        AppUtils.Helpers.handleHttpError(presenter.context, throwable, new ShowRetryDialog(presenter));
    }

    public RetryErrorAction(i.b.c.h_2 progress, LoginPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
