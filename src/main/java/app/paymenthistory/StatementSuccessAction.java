/*
 * Success handler for emailing statements: it closes the progress dialog, records a "Sent
 * Statement" event and moves the email view model into its sent state, writing the recipient
 * addresses in curly quotes into display fields. Whether the CC field is empty decides which texts
 * are written and whether isSending is raised.
 */
package app.paymenthistory;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;

import analytics.event.AnalyticsEvent;
import app.network.model.EmailStatementResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class StatementSuccessAction implements Action1<Object> {

    public final AlertDialog progressDialog;
    public final EmailStatementViewModel viewModel;

    public StatementSuccessAction(AlertDialog alertDialog, EmailStatementViewModel emailStatementViewModel) {
        this.progressDialog = alertDialog;
        this.viewModel = emailStatementViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        AppCompatDialog alertDialog = this.progressDialog;
        EmailStatementViewModel emailStatementViewModel = this.viewModel;
        EmailStatementResponse emailStatementResponse = (EmailStatementResponse) obj;
        Intrinsics.checkNotNullParameter(alertDialog, "$progress");
        Intrinsics.checkNotNullParameter(emailStatementViewModel, "this$0");
        alertDialog.dismiss();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("Sent Statement");
        emailStatementViewModel.analyticTracker.sendEvent(analyticsEvent);
        // Sending is disabled and isLoading is raised, not cleared, so after success isSendEnabled
        // is false and isLoading is true.
        emailStatementViewModel.isSendEnabled.set(false);
        emailStatementViewModel.isLoading.set(true);
        ObservableField<String> messageField = emailStatementViewModel.inputMessage;
        // inputMessage becomes the recipient wrapped in curly quotes; inputEmail must be non-null,
        // or checkNotNull throws after the dialog has already been dismissed.
        StringBuilder messageBuilder = new StringBuilder().append('“');
        String email = emailStatementViewModel.inputEmail.get();
        Intrinsics.checkNotNull(email);
        messageBuilder.append(email);
        messageBuilder.append('”');
        messageField.set(messageBuilder.toString());
        String ccEmail = emailStatementViewModel.inputCcEmail.get();
        Intrinsics.checkNotNull(ccEmail);
        Intrinsics.checkNotNullExpressionValue(ccEmail, "inputCcEmail.get()!!");
        // With an empty CC field the method ends once the message is set; inputCcEmail must still
        // be non-null.
        boolean hasCcEmail = false;
        if (ccEmail.length() > 0) {
            hasCcEmail = true;
        }
        if (hasCcEmail) {
            // With a CC address the message is overwritten to end in “ &” and inputSubject
            // receives the CC address in quotes: for recipient x and CC y, the fields read “x” &
            // and “y”, and isSending becomes true.
            ObservableField<String> ccMessageField = emailStatementViewModel.inputMessage;
            StringBuilder ccMessageBuilder = new StringBuilder().append('“');
            String sentEmail = emailStatementViewModel.inputEmail.get();
            Intrinsics.checkNotNull(sentEmail);
            ccMessageBuilder.append(sentEmail);
            ccMessageBuilder.append("” &");
            ccMessageField.set(ccMessageBuilder.toString());
            ObservableField<String> subjectField = emailStatementViewModel.inputSubject;
            StringBuilder subjectBuilder = new StringBuilder().append('“');
            String sentCcEmail = emailStatementViewModel.inputCcEmail.get();
            Intrinsics.checkNotNull(sentCcEmail);
            subjectBuilder.append(sentCcEmail);
            subjectBuilder.append('”');
            subjectField.set(subjectBuilder.toString());
            emailStatementViewModel.isSending.set(true);
        }
    }
}
