/*
 * Handles a failure passed to e(). It casts the argument to Throwable and dismisses the progress
 * dialog first, so the dialog does not stay over the error. It then passes the throwable to the
 * shared HTTP error helper with a ViewErrorDisplay built on the same view, which also supplies the
 * Context.
 */
package app.payment.share;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;

import p.p.c.Intrinsics;

public final class ErrorDisplayHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final View view;

    public ErrorDisplayHandler(AlertDialog progressDialog, View view) {
        this.progressDialog = progressDialog;
        this.view = view;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog dialog = this.progressDialog;
        View view = this.view;
        // A non-Throwable argument fails here with a ClassCastException before the dialog is
        // dismissed.
        Throwable th = (Throwable) obj;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(view, "$v");
        dialog.dismiss();
        Context context = view.getContext();
        Intrinsics.d(context, "v.context");
        Intrinsics.d(th, "throwable");
        AppUtils.Helpers.handleHttpError(context, th, new ViewErrorDisplay(view));
    }
}
