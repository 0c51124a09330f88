/*
 * Sets isLoading to true on the bank account view model when invoked; HideLoadingAction and
 * HideLoadingOnErrorAction set it back to false.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class ShowLoadingAction implements Action0 {

    public final BankAccountViewModel viewModel;

    public ShowLoadingAction(BankAccountViewModel bankAccountViewModel) {
        this.viewModel = bankAccountViewModel;
    }

    @Override // rx.functions.Action0
    public final void call() {
        BankAccountViewModel bankAccountViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(bankAccountViewModel, "this$0");
        bankAccountViewModel.isLoading.set(true);
    }
}
