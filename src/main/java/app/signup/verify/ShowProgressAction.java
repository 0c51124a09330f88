package app.signup.verify;

import android.app.Dialog;

import i.b.c.h_2;
import t.o.a;
import kotlin.jvm.internal.Intrinsics;
public final class ShowProgressAction implements a {
    public final h_2 progress;

    @Override
    public final void call() {
        Dialog dialog = this.progress;
        Intrinsics.checkNotNullParameter(dialog, "$progress");
        // Shows the held progress dialog when call() runs. Nothing else happens here.
        dialog.show();
    }

    public ShowProgressAction(h_2 progress) {
        this.progress = progress;
    }
}
