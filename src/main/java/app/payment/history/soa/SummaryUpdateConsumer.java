/*
 * Sets the view model's empty and select-all flags and its year and month labels from a
 * PaymentHistoryResponse; mode only affects the empty flag. Unlike HeaderUpdateConsumer it has no
 * null-statements branch, so statements must be non-null here.
 */
package app.payment.history.soa;

import com.ixretro.android.R;

import payment.history.PaymentHistoryResponse;

/**
 * Updates the header labels: the bank name with the account number, and either the
 * number of outlets or the single outlet's name.
 */
public final class SummaryUpdateConsumer implements t.o.b {
    public final int mode;
    public final PaymentHistoryViewModel viewModel;

    public SummaryUpdateConsumer(PaymentHistoryViewModel paymentHistoryViewModel, int mode) {
        this.viewModel = paymentHistoryViewModel;
        this.mode = mode;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) obj;
        // The page counts as empty only when mode is 1 and there are no statements; any other mode
        // gives false even for an empty page.
        this.viewModel.getEmptyFlag().set(this.mode == 1 && paymentHistoryResponse.getStatements().isEmpty());
        // Select-all and the count label both switch on having more than one outlet; with one
        // outlet the month label is that outlet's name, taken by get(0).
        this.viewModel.getSelectAllFlag().set(paymentHistoryResponse.getOutletsName().size() > 1);
        StringBuilder sb = new StringBuilder();
        sb.append(paymentHistoryResponse.getBankName());
        sb.append(' ');
        sb.append(paymentHistoryResponse.getBankAccountNumber());
        this.viewModel.getYearLabels().set(sb.toString());
        if (paymentHistoryResponse.getOutletsName().size() > 1) {
            StringBuilder countLabel = new StringBuilder();
            countLabel.append(paymentHistoryResponse.getOutletsName().size());
            countLabel.append(' ');
            countLabel.append(this.viewModel.stringProvider.getString(R.string.account_outlet));
            this.viewModel.getMonthLabels().set(countLabel.toString());
            return;
        }
        this.viewModel.getMonthLabels().set(paymentHistoryResponse.getOutletsName().get(0));
    }
}
