/*
 * Click handler bound to one row of a BankAccountAdapter: it looks up the account at its stored
 * position and passes it to the adapter's item click callback.
 */
package app.paymenthistory;

import android.view.View;

import app.model.BankAccount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountItemClickListener implements View.OnClickListener {

    public final BankAccountAdapter adapter;
    public final int position;

    public BankAccountItemClickListener(BankAccountAdapter bankAccountAdapter, int i) {
        this.adapter = bankAccountAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankAccountAdapter bankAccountAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
        Function1<? super BankAccount, Unit> itemClickListener = bankAccountAdapter.itemClickListener;
        // The position is captured at construction, but get(i) reads the list as it is at click
        // time and throws if that index no longer exists.
        BankAccount bankAccount = bankAccountAdapter.bankAccountList.get(i);
        Intrinsics.checkNotNullExpressionValue(bankAccount, "bankAccountList[position]");
        itemClickListener.invoke(bankAccount);
    }
}
