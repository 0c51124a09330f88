package app.signup.verify;

import android.app.Dialog;

import i.b.c.h_2;
import t.o.a;
import kotlin.jvm.internal.Intrinsics;
public final class SignUpProgressShowAction implements a {
    public final h_2 progress;

    @Override
    public final void call() {
        Dialog dialog = this.progress;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        // Shows the held sign-up progress dialog when call() runs. Nothing else happens here.
        dialog.show();
    }

    public SignUpProgressShowAction(h_2 progress) {
        this.progress = progress;
    }
}
