/*
 * Consumer for typed email text that sets the view model's isDismissable flag. When the CC field
 * holds text, the flag follows whether the incoming text is a valid email; when the CC field is
 * empty, the flag is set true whatever the text is.
 */
package app.paymenthistory;

import app.analytics.tracker.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CcEmailValidator implements Consumer<String> {

    public final EmailStatementViewModel viewModel;

    public CcEmailValidator(EmailStatementViewModel emailStatementViewModel) {
        this.viewModel = emailStatementViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(String text) {
        EmailStatementViewModel emailStatementViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(emailStatementViewModel, "this$0");
        String ccEmail = emailStatementViewModel.inputCcEmail.get();
        // inputCcEmail must hold a non-null string; a null value throws here, before the flag is
        // touched.
        Intrinsics.checkNotNull(ccEmail);
        Intrinsics.checkNotNullExpressionValue(ccEmail, "inputCcEmail.get()!!");
        boolean hasCcEmail = false;
        if (ccEmail.length() > 0) {
            hasCcEmail = true;
        }
        if (hasCcEmail) {
            emailStatementViewModel.isDismissable.set(AppUtils.Helpers.isValidEmail(text));
        } else {
            emailStatementViewModel.isDismissable.set(true);
        }
    }
}
