/*
 * Handles a Verification result by closing the progress dialog and storing its request id in
 * presenter.requestId, which overwrites any earlier id.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

import app.model.Verification;

public final class TokenStoreAction implements t.o.b {
    public final AlertDialog progress;
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        Verification verification = (Verification) value;
        progress.dismiss();
        presenter.requestId = verification.getRequestId();
    }

    public TokenStoreAction(AlertDialog progress, PinViewModel presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
