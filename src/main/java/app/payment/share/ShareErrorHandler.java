/*
 * Follows the same flow as ErrorDisplayHandler but works from a Context instead of a view. e()
 * dismisses the progress dialog, then hands the throwable to the shared HTTP error helper with a
 * ContextErrorDisplay built on the same Context.
 */
package app.payment.share;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;

import p.p.c.Intrinsics;

public final class ShareErrorHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final Context context;

    public ShareErrorHandler(AlertDialog progressDialog, Context context) {
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog dialog = this.progressDialog;
        Context context = this.context;
        Throwable th = (Throwable) obj;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(context, "$context");
        dialog.dismiss();
        Intrinsics.d(th, "throwable");
        AppUtils.Helpers.handleHttpError(context, th, new ContextErrorDisplay(context));
    }
}
