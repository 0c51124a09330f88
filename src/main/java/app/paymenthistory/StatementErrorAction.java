/*
 * Failure handler for emailing statements: it dismisses the progress dialog, then hands the error
 * to the shared HTTP error helper with the email view model's fragment context and an
 * ErrorMessageHandler for that view model.
 */
package app.paymenthistory;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class StatementErrorAction implements Action1<Throwable> {

    public final AlertDialog progressDialog;
    public final EmailStatementViewModel viewModel;

    public StatementErrorAction(AlertDialog alertDialog, EmailStatementViewModel emailStatementViewModel) {
        this.progressDialog = alertDialog;
        this.viewModel = emailStatementViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Throwable obj) {
        AppCompatDialog alertDialog = this.progressDialog;
        EmailStatementViewModel emailStatementViewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "$progress");
        Intrinsics.checkNotNullParameter(emailStatementViewModel, "this$0");
        // Dismissing first keeps the progress dialog from staying on screen behind whatever the
        // error helper shows.
        alertDialog.dismiss();
        // mFragment must still be attached: a null context throws here, after the dialog is gone
        // but before the error is reported.
        Context context = emailStatementViewModel.mFragment.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "mFragment.context!!");
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        AppUtils.Helpers.handleHttpError(context, throwable, new ErrorMessageHandler(emailStatementViewModel));
    }
}
