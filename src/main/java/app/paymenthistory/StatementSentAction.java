/*
 * Success handler for sending statements: it closes the progress dialog, records analytics and
 * shows a result dialog that carries the server's message. The helper that builds this dialog is
 * given a FinishActivityAction and a DismissSheetAction, both bound to the same view model, to
 * attach to its buttons.
 */
package app.paymenthistory;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.ixretro.android.R;

import analytics.event.AnalyticsEvent;
import analytics.event.ButtonName;
import analytics.event.PageName;
import app.analytics.tracker.AppUtils;
import app.model.Outlet;
import app.network.model.EmailStatementResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class StatementSentAction implements Action1<Object> {

    public final AlertDialog progressDialog;
    public final SendViewModel sendFragment;

    public StatementSentAction(AlertDialog alertDialog, SendViewModel sendViewModel) {
        this.progressDialog = alertDialog;
        this.sendFragment = sendViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        AppCompatDialog alertDialog = this.progressDialog;
        SendViewModel sendViewModel = this.sendFragment;
        EmailStatementResponse emailStatementResponse = (EmailStatementResponse) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "$progress");
        Intrinsics.checkNotNullParameter(sendViewModel, "this$0");
        alertDialog.dismiss();
        // Two analytics reports follow: a plain "Sent Statement" event, then a button report that
        // adds the partner name from the user profile and the name from the user settings, both
        // read at send time.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Sent Statement");
        sendViewModel.analyticTracker.sendEvent(analyticsEvent);
        AppUtils.Helpers.fillDefaultsAndReport(sendViewModel.analyticTracker, ButtonName.btn_send_statements, PageName.statements, null, sendViewModel.userDataManager.getUserProfile().get().getPartnerName(), sendViewModel.userDataManager.getUserSettings().get().getName());
        // A detached fragment gives a null context, and this check then throws before the result
        // dialog is built.
        Context context = sendViewModel.sendFragment.getContext();
        Intrinsics.checkNotNull(context);
        String message = emailStatementResponse.getMessage();
        Intrinsics.checkNotNullExpressionValue(context, "!!");
        FinishActivityAction finishActivityAction = new FinishActivityAction(sendViewModel);
        DismissSheetAction dismissSheetAction = new DismissSheetAction(sendViewModel);
        // The title, back-to-home and positive labels come from string resources, while the body
        // is the message returned by the server.
        AlertDialog statementDialog = AppUtils.Helpers.showAlertDialog(context, message, R.string.statements_dialog_title, R.string.cta_back_to_home, 0, R.string.statements_dialog_positive, finishActivityAction, null, dismissSheetAction, false, null);
        statementDialog.show();
    }
}
