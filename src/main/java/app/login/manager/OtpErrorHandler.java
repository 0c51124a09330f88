/*
 * Handles a failed request by closing the progress dialog and passing the Throwable to the shared
 * HTTP error handler. It differs from LoginErrorHandler only in the callback it supplies: a
 * PhoneOrEmailErrorLambda bound to the view model instead of a ShowErrorLambda.
 */
package app.login.manager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OtpErrorHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final LoginManagerViewModel viewModel;

    public OtpErrorHandler(AlertDialog progressDialog, LoginManagerViewModel loginManagerViewModel) {
        this.progressDialog = progressDialog;
        this.viewModel = loginManagerViewModel;
    }

    @Override
    public final void e(Object obj) {
        AppCompatDialog progressDialog = this.progressDialog;
        LoginManagerViewModel loginManagerViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(loginManagerViewModel, "this$0");
        // Dismissal comes first, so the dialog is closed even if error handling throws.
        progressDialog.dismiss();
        Context context = loginManagerViewModel.context;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        AppUtils.Helpers.handleHttpError(context, error, new PhoneOrEmailErrorLambda(loginManagerViewModel));
    }
}
