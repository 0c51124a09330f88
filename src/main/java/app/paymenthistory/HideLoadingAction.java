/*
 * Clears the bank account view model's isLoading flag when invoked; ShowLoadingAction sets the
 * same flag to true, so pairing the two brackets a load.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action0;

public final class HideLoadingAction implements Action0 {

    public final BankAccountViewModel viewModel;

    public HideLoadingAction(BankAccountViewModel bankAccountViewModel) {
        this.viewModel = bankAccountViewModel;
    }

    @Override // rx.functions.Action0
    public final void call() {
        BankAccountViewModel bankAccountViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(bankAccountViewModel, "this$0");
        bankAccountViewModel.isLoading.set(false);
    }
}
