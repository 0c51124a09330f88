/*
 * Consumer for email text that sets isDismissable to whether the text is a valid email, without
 * regard to the CC field, unlike the CC-aware validator in this package.
 */
package app.paymenthistory;

import app.analytics.tracker.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EmailChangeAction implements Consumer<String> {

    public final EmailStatementViewModel viewModel;

    public EmailChangeAction(EmailStatementViewModel emailStatementViewModel) {
        this.viewModel = emailStatementViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(String text) {
        EmailStatementViewModel emailStatementViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(emailStatementViewModel, "this$0");
        emailStatementViewModel.isDismissable.set(AppUtils.Helpers.isValidEmail(text));
    }
}
