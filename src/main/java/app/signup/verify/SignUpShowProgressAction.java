/*
 * Action that shows its stored progress AlertDialog on each call(); it neither creates nor
 * dismisses the dialog and leaves both to the code around it.
 */
package app.signup.verify;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import t.o.a;
import p.p.c.Intrinsics;
public final class SignUpShowProgressAction implements a {
    public final AlertDialog progress;

    @Override
    public final void call() {
        Dialog dialog = this.progress;
        Intrinsics.e(dialog, "$progressDialog");
        dialog.show();
    }

    public SignUpShowProgressAction(AlertDialog progress) {
        this.progress = progress;
    }
}
