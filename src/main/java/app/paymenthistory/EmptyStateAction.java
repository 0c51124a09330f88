/*
 * Sets the bank account view model's isRefreshing flag from an account response: true only when
 * the stored type is 1 and the response has no accounts.
 */
package app.paymenthistory;

import app.model.BankAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class EmptyStateAction implements Action1<Object> {

    public final BankAccountViewModel viewModel;
    public final int type;

    public EmptyStateAction(BankAccountViewModel bankAccountViewModel, int i) {
        this.viewModel = bankAccountViewModel;
        this.type = i;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        BankAccountViewModel bankAccountViewModel = this.viewModel;
        int i = this.type;
        BankAccountResponse bankAccountResponse = (BankAccountResponse) obj;
        Intrinsics.checkNotNullParameter(bankAccountViewModel, "this$0");
        // Any other type, such as 0, clears the flag whatever the list holds.
        bankAccountViewModel.isRefreshing.set(i == 1 && bankAccountResponse.getAccountsDetail().isEmpty());
    }
}
