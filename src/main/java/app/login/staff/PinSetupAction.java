/*
 * Handles a verified token on the PIN screen: it closes the progress dialog, keeps the token in
 * presenter.pinInput and moves the screen to the SET_NEW_PASSWORD_PIN stage.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.ixretro.android.widget.pin.PinView;

import app.model.VerifiedToken;

public final class PinSetupAction implements t.o.b {
    public final AlertDialog progress;
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        VerifiedToken verifiedToken = (VerifiedToken) value;
        progress.dismiss();
        presenter.pinInput = verifiedToken.getVerifiedToken();
        ObservableField<PinView.PinStage> pinStage = presenter.pinStage;
        PinView.PinStage stage = PinView.PinStage.SET_NEW_PASSWORD_PIN;
        // The field is written only when the stage differs, so a repeat call already at that stage
        // changes nothing.
        if (stage != pinStage.get()) {
            pinStage.set(stage);
        }
    }

    public PinSetupAction(AlertDialog progress, PinViewModel presenter) {
        this.progress = progress;
        this.presenter = presenter;
    }
}
