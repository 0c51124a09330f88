/*
 * Error handler that shows the throwable's message in a short toast, using the bank account
 * fragment's context.
 */
package app.paymenthistory;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ErrorToastAction implements Action1<Throwable> {

    public final BankAccountFragment fragment;

    public ErrorToastAction(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Throwable obj) {
        Fragment bankAccountFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        int i = BankAccountFragment.initialPage;
        Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
        // A duration of 0 equals Toast.LENGTH_SHORT; requireContext throws if the fragment is no
        // longer attached.
        Toast.makeText(bankAccountFragment.requireContext(), throwable.getMessage(), 0).show();
    }
}
