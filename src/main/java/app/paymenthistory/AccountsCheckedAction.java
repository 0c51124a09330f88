/*
 * Handles a loaded bank-account response by marking every account in it visible, appending the
 * accounts to the fragment's outlets list and telling the fragment's adapter to redraw. The
 * fragment is captured at construction and read on each call, so outlets grows across calls and
 * nothing here clears it.
 */
package app.paymenthistory;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BankAccountResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class AccountsCheckedAction implements Action1<Object> {

    public final BankAccountFragment fragment;

    public AccountsCheckedAction(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        BankAccountFragment bankAccountFragment = this.fragment;
        BankAccountResponse bankAccountResponse = (BankAccountResponse) obj;
        Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
        // lastIndex is size minus one, so an empty list gives -1 and skips the loop; with three
        // accounts the loop sets indices 0, 1 and 2, then breaks once next reaches 3.
        int lastIndex = bankAccountResponse.getAccountsDetail().size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                bankAccountResponse.getAccountsDetail().get(i).setVisibility(true);
                if (next > lastIndex) {
                    break;
                }
                i = next;
            }
        }
        bankAccountFragment.outlets.addAll(bankAccountResponse.getAccountsDetail());
        RecyclerView.Adapter adapter = bankAccountFragment.bankAccountAdapter;
        // If the adapter has not been assigned, the call throws an uninitialized-property error,
        // and the accounts already added to outlets stay there.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bankAccountAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
    }
}
