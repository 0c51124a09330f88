package app.help.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

/**
 * Action that shows the given progress dialog each time it is called.
 */
public final class DialogShower implements t.o.a {
    public final /* synthetic */ i.b.c.h_2 $progressDialog;

    public DialogShower(i.b.c.h_2 progressDialog) {
        this.$progressDialog = progressDialog;
    }

    @Override // t.o.a
    public final void call() {
        Dialog progressDialog = this.$progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        progressDialog.show();
    }
}
