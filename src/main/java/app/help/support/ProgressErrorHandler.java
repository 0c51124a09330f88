package app.help.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import i.b.c.q_2;

import app.analytics.tracker.AppUtils;

/**
 * On failure, reports the error through the HTTP error helper, then closes the progress dialog.
 */
public final class ProgressErrorHandler implements t.o.b {
    public final /* synthetic */ i.b.c.h_2 $progressDialog;
    public final /* synthetic */ StaffAuthViewModel owner;

    public ProgressErrorHandler(StaffAuthViewModel staffAuthViewModel, i.b.c.h_2 progressDialog) {
        this.owner = staffAuthViewModel;
        this.$progressDialog = progressDialog;
    }

    @Override // t.o.b
    public final void e(Object obj) {
        StaffAuthViewModel staffAuthViewModel = this.owner;
        q_2 progressDialog = this.$progressDialog;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(staffAuthViewModel, "this$0");
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Context context = staffAuthViewModel.context;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        AppUtils.Helpers.handleHttpError(context, th, new ErrorToastHandler(staffAuthViewModel));
        // The dialog closes only after the error has been handed to the helper.
        progressDialog.dismiss();
    }
}
