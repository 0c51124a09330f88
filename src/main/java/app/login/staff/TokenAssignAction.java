package app.login.staff;

import app.model.Verification;

/**
 * Closes the progress dialog and keeps the request id on the presenter, replacing any earlier one.
 */
public final class TokenAssignAction implements t.o.b {
    public final i.b.c.h_2 progress;
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        Verification verification = (Verification) value;
        progress.dismiss();
        presenter.requestId = verification.getRequestId();
    }

    public TokenAssignAction(i.b.c.h_2 progress, LoginPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
