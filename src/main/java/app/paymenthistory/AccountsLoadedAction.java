/*
 * Appends the accounts from a bank-account response to the fragment's outlets list exactly as they
 * arrive, without touching their visibility, then asks the fragment's adapter to redraw the whole
 * list.
 */
package app.paymenthistory;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BankAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class AccountsLoadedAction implements Action1<Object> {

    public final BankAccountFragment fragment;

    public AccountsLoadedAction(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        BankAccountFragment bankAccountFragment = this.fragment;
        BankAccountResponse bankAccountResponse = (BankAccountResponse) obj;
        int i = BankAccountFragment.initialPage;
        Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
        bankAccountFragment.outlets.addAll(bankAccountResponse.getAccountsDetail());
        RecyclerView.Adapter adapter = bankAccountFragment.bankAccountAdapter;
        // Throws an uninitialized-property error when the adapter is unset; the accounts were
        // appended before this check, so they remain in outlets.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bankAccountAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
    }
}
