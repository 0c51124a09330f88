/*
 * Validates the amount text each time d() receives a new String, writing the result to the
 * activity's paymentLinkViewModel.isAmountValid. Empty text is invalid without parsing. Any other
 * text is parsed by the view model's parseAmount and is valid only if the parsed amount is at
 * least minAmount.
 */
package app.payment.share;

import com.ixretro.android.ui.home.receivepayment.PaymentLinkActivity;

import p.p.c.Intrinsics;

public final class PaymentLinkTextObserver implements i.q.p_2 {
    public final PaymentLinkActivity activity;

    public PaymentLinkTextObserver(PaymentLinkActivity paymentLinkActivity) {
        this.activity = paymentLinkActivity;
    }

    @Override
    public final void d(Object obj) {
        PaymentLinkActivity activity = this.activity;
        String str = (String) obj;
        int initialValue = PaymentLinkActivity.initialValue;
        Intrinsics.e(activity, "this$0");
        // Testing for the empty string first means parseAmount is never called with empty input.
        if (kotlin.jvm.internal.Intrinsics.areEqual(str, "")) {
            ShareAmountViewModel viewModel = activity.paymentLinkViewModel;
            if (viewModel != null) {
                viewModel.isAmountValid.set(false);
            } else {
                Intrinsics.l("paymentLinkViewModel");
                throw null;
            }
        } else {
            ShareAmountViewModel viewModel = activity.paymentLinkViewModel;
            boolean isValid = true;
            if (viewModel != null) {
                Intrinsics.d(str, "it");
                // Example: with minAmount 1.0, text that parses to 0.5 sets false and text that
                // parses to 1.0 sets true, because the bound is inclusive.
                double parseAmount = viewModel.parseAmount(str);
                ShareAmountViewModel viewModel2 = activity.paymentLinkViewModel;
                if (viewModel2 != null) {
                    double minAmount = viewModel2.minAmount;
                    // The test is written as a negated >=, so a NaN from parseAmount also counts
                    // as invalid.
                    if (!(parseAmount >= minAmount)) {
                        isValid = false;
                    }
                    viewModel2.isAmountValid.set(isValid);
                } else {
                    Intrinsics.l("paymentLinkViewModel");
                    throw null;
                }
            } else {
                Intrinsics.l("paymentLinkViewModel");
                throw null;
            }
        }
    }
}
