/*
 * Handles the verified-token response in the PIN flow: it dismisses the progress dialog, stores
 * the token on PinVerifyViewModel and advances pinStage to SET_NEW_PASSWORD_PIN.
 */
package app.signup.verify;

import com.ixretro.android.widget.pin.PinView;

import app.model.VerifiedToken;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;
import t.o.b;
import p.p.c.Intrinsics;
public final class PinSetupConsumer implements b {
    public final AlertDialog progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        VerifiedToken verifiedToken = (VerifiedToken) object;
        Intrinsics.e(dialog, "$progress");
        Intrinsics.e(pinVerifyViewModel, "this$0");
        dialog.dismiss();
        // The token is written to the pin field before the stage changes, so anything that reacts
        // to the new stage already sees the new token.
        pinVerifyViewModel.pin = verifiedToken.getVerifiedToken();
        ObservableField observableField = pinVerifyViewModel.pinStage;
        PinView.PinStage pinStage = PinView.PinStage.SET_NEW_PASSWORD_PIN;
        // The stage is set only when it differs, so a repeated emission causes no second
        // notification.
        if (pinStage != observableField.get()) {
            observableField.set(pinStage);
        }
    }

    public PinSetupConsumer(AlertDialog progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
