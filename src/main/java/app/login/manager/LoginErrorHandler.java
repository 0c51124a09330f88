/*
 * Handles a failed request by closing the progress dialog and passing the Throwable to the shared
 * HTTP error handler. Along with the error it passes a ShowErrorLambda bound to the same view
 * model, so the handler can report through that view model.
 */
package app.login.manager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.content.Context;

import app.analytics.tracker.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorHandler implements t.o.b {
    public final AlertDialog progressDialog;
    public final LoginManagerViewModel viewModel;

    public LoginErrorHandler(AlertDialog progressDialog, LoginManagerViewModel loginManagerViewModel) {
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
        // The dialog is dismissed before the error is handled, so it closes even if
        // handleHttpError throws.
        progressDialog.dismiss();
        Context context = loginManagerViewModel.context;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        AppUtils.Helpers.handleHttpError(context, error, new ShowErrorLambda(loginManagerViewModel));
    }
}
