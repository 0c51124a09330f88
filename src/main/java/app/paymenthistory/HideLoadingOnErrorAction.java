/*
 * Error-path counterpart of HideLoadingAction: it takes the failure object, ignores it, and clears
 * isLoading on the bank account view model.
 */
package app.paymenthistory;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class HideLoadingOnErrorAction implements Action1<Object> {

    public final BankAccountViewModel viewModel;

    public HideLoadingOnErrorAction(BankAccountViewModel bankAccountViewModel) {
        this.viewModel = bankAccountViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        BankAccountViewModel bankAccountViewModel = this.viewModel;
        // obj must be a Throwable or null; any other type throws ClassCastException before the
        // flag is cleared.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(bankAccountViewModel, "this$0");
        bankAccountViewModel.isLoading.set(false);
    }
}
