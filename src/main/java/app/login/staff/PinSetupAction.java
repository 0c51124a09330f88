package app.login.staff;

import com.ixretro.android.widget.pin.PinView;

import app.model.VerifiedToken;

/**
 * After verification, keeps the verified token as pinInput and moves the PIN view to new-PIN
 * setup.
 */
public final class PinSetupAction implements t.o.b {
    public final i.b.c.h_2 progress;
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        VerifiedToken verifiedToken = (VerifiedToken) value;
        progress.dismiss();
        presenter.pinInput = verifiedToken.getVerifiedToken();
        i.k.l_2 pinStage = presenter.pinStage;
        PinView.Stage stage = PinView.Stage.SET_NEW_PASSWORD_PIN;
        // e() is called only when the stage actually changes, so a repeated success does not
        // notify again.
        if (stage != pinStage.h) {
            pinStage.h = stage;
            pinStage.e();
        }
    }

    public PinSetupAction(i.b.c.h_2 progress, LoginPresenter presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
