package app.signup.verify;

import com.ixretro.android.widget.pin.PinView;

import app.model.VerifiedToken;
import i.b.c.h_2;
import i.b.c.q_2;
import i.k.ObservableField;
import t.o.b;
import kotlin.jvm.internal.Intrinsics;
public final class PinSetupConsumer implements b {
    public final h_2 progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        q_2 dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        VerifiedToken verifiedToken = (VerifiedToken) object;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        Intrinsics.checkNotNullParameter(pinVerifyViewModel, "this$0");
        dialog.dismiss();
        // The verified token is kept in pin, which later steps of the flow can read.
        pinVerifyViewModel.pin = verifiedToken.getVerifiedToken();
        ObservableField observableField = pinVerifyViewModel.pinStage;
        PinView.PinStage pinStage = PinView.PinStage.SET_NEW_PASSWORD_PIN;
        // The stage is assigned and e() called only when it differs, so a repeated emission causes
        // no second notification.
        if (pinStage != observableField.h) {
            observableField.h = pinStage;
            observableField.e();
        }
    }

    public PinSetupConsumer(h_2 progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
