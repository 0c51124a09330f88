/*
 * Failure handler for sending statements: it closes the progress dialog, then passes the error to
 * the shared HTTP error helper with the send fragment's context and a ShowErrorToastAction bound
 * to the same view model.
 */
package app.paymenthistory;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.analytics.tracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class SendStatementErrorAction implements Action1<Throwable> {

    public final AlertDialog progressDialog;
    public final SendViewModel sendFragment;

    public SendStatementErrorAction(AlertDialog alertDialog, SendViewModel sendViewModel) {
        this.progressDialog = alertDialog;
        this.sendFragment = sendViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Throwable obj) {
        AppCompatDialog alertDialog = this.progressDialog;
        SendViewModel sendViewModel = this.sendFragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "$progress");
        Intrinsics.checkNotNullParameter(sendViewModel, "this$0");
        // The dialog is dismissed first, so it is gone before any error UI from the helper
        // appears.
        alertDialog.dismiss();
        // getContext() is null once the fragment is detached; the check then throws and the helper
        // is never called, though the dialog is already closed.
        Context context = sendViewModel.sendFragment.getContext();
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "sendFragment.context!!");
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        AppUtils.Helpers.handleHttpError(context, throwable, new ShowErrorToastAction(sendViewModel));
    }
}
