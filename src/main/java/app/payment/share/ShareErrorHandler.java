package app.payment.share;

import android.content.Context;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error callback for the share-link request. It closes the progress dialog, then hands the
 * throwable to handleHttpError with a retry action bound to the same context.
 */
public final class ShareErrorHandler implements t.o.b {
    public final i.b.c.h_2 progressDialog;
    public final Context context;

    public ShareErrorHandler(i.b.c.h_2 progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void e(Object obj) {
        i.b.c.q_2 dialog = this.progressDialog;
        Context context = this.context;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(context, "$context");
        dialog.dismiss();
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AppUtils.Helpers.handleHttpError(context, th, new ContextRetryAction(context));
    }
}
