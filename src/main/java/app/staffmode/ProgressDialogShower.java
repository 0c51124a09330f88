package app.staffmode;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;

public final class ProgressDialogShower implements t.o.a {
    public final i.b.c.h_2 progressDialog;

    public ProgressDialogShower(final i.b.c.h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        final Dialog progressDialog = this.progressDialog;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        // This only shows the dialog; result handlers such as ProgressErrorHandler dismiss it.
        progressDialog.show();
    }
}
