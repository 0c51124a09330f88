/*
 * Error handler for bank-account requests: it passes the throwable, together with the fragment's
 * context, to the shared HTTP error helper, and supplies a ShowToastAction bound to the same
 * fragment as the helper's callback.
 */
package app.paymenthistory;

import android.content.Context;

import app.analytics.tracker.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ErrorDialogAction implements Action1<Throwable> {

    public final BankAccountFragment fragment;

    public ErrorDialogAction(BankAccountFragment bankAccountFragment) {
        this.fragment = bankAccountFragment;
    }

    @Override // rx.functions.Action1
    public final void call(Throwable obj) {
        BankAccountFragment bankAccountFragment = this.fragment;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(bankAccountFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so an
        // error that arrives after detach fails here.
        Context requireContext = bankAccountFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        AppUtils.Helpers.handleHttpError(requireContext, throwable, new ShowToastAction(bankAccountFragment));
    }
}
