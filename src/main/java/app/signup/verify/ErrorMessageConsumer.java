/*
 * Handles a failed sign-up request for SignUpViewModel: it casts the received value to Throwable,
 * closes the progress dialog it was built with, and passes the error and the view model's context
 * to AppUtils.handleHttpError with a new SignUpErrorToast over the view model.
 */
package app.signup.verify;

import android.content.Context;

import app.analytics.tracker.AppUtils;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import t.o.b;
import p.p.c.Intrinsics;
public final class ErrorMessageConsumer implements b {
    public final AlertDialog progress;
    public final SignUpViewModel parent;

    @Override
    public final void e(Object object) {
        AppCompatDialog dialog = this.progress;
        SignUpViewModel signUpViewModel = this.parent;
        Throwable th = (Throwable) object;
        Intrinsics.e(dialog, "$progressDialog");
        Intrinsics.e(signUpViewModel, "this$0");
        // The dialog is closed before the error is handled, so it is already gone whatever
        // handleHttpError then does.
        dialog.dismiss();
        AppUtils.INSTANCE appUtils = AppUtils.INSTANCE;
        Context context = signUpViewModel.context;
        Intrinsics.d(th, "it");
        appUtils.handleHttpError(context, th, new SignUpErrorToast(signUpViewModel));
    }

    public ErrorMessageConsumer(AlertDialog progress, SignUpViewModel signUpViewModel) {
        this.progress = progress;
        this.parent = signUpViewModel;
    }
}
