package app.signup.verify;

import app.model.Verification;
import i.b.c.h_2;
import i.b.c.q_2;
import t.o.b;
import kotlin.jvm.internal.Intrinsics;
public final class SetTokenConsumer implements b {
    public final h_2 progress;
    public final PinVerifyViewModel parent;

    @Override
    public final void e(Object object) {
        q_2 dialog = this.progress;
        PinVerifyViewModel pinVerifyViewModel = this.parent;
        Verification verification = (Verification) object;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        Intrinsics.checkNotNullParameter(pinVerifyViewModel, "this$0");
        // The dialog is dismissed before the request id is stored. A later verification overwrites
        // the stored id.
        dialog.dismiss();
        pinVerifyViewModel.requestId = verification.getRequestId();
    }

    public SetTokenConsumer(h_2 progress, PinVerifyViewModel pinVerifyViewModel) {
        this.progress = progress;
        this.parent = pinVerifyViewModel;
    }
}
