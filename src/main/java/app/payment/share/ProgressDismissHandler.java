package app.payment.share;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback that only dismisses the progress dialog. The throwable is neither reported nor
 * shown.
 */
public final class ProgressDismissHandler implements t.o.b {
    public final i.b.c.h_2 progressDialog;

    public ProgressDismissHandler(i.b.c.h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void e(Object obj) {
        i.b.c.q_2 dialog = this.progressDialog;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        dialog.dismiss();
    }
}
