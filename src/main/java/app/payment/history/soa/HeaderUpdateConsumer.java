/*
 * Updates the view model's header labels from a PaymentHistoryResponse, with mode deciding whether
 * an empty statement list counts as empty. A response whose statements are null sets the
 * loading-more flag, puts the user settings name into the month label and returns. In that case
 * the other flags and labels are left as they were.
 */
package app.payment.history.soa;

import com.ixretro.android.R;

import app.model.Outlet;
import payment.history.PaymentHistoryResponse;

/**
 * Applies formatted header labels to the view model.
 * <br/>
 * Without statements, only the outlet name is shown.
 */
public final class HeaderUpdateConsumer implements t.o.b {
    public final int mode;
    public final PaymentHistoryViewModel viewModel;

    public HeaderUpdateConsumer(PaymentHistoryViewModel paymentHistoryViewModel, int mode) {
        this.viewModel = paymentHistoryViewModel;
        this.mode = mode;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) obj;
        boolean isEmpty = true;
        this.viewModel.getLoadingMoreFlag().set(paymentHistoryResponse.getStatements() == null);
        if (this.viewModel.getLoadingMoreFlag().get()) {
            this.viewModel.getMonthLabels().set(this.viewModel.userDataManager.getUserSettings().get().getName());
            return;
        }
        // isEmpty stays true only when mode is 1 and the list is empty; any other mode gives false
        // even with no statements.
        if (this.mode != 1 || !paymentHistoryResponse.getStatements().isEmpty()) {
            isEmpty = false;
        }
        this.viewModel.getEmptyFlag().set(isEmpty);
        this.viewModel.getSelectAllFlag().set(paymentHistoryResponse.getOutletsName().size() > 1);
        StringBuilder sb = new StringBuilder();
        sb.append(paymentHistoryResponse.getBankName());
        sb.append(' ');
        sb.append(paymentHistoryResponse.getBankAccountNumber());
        this.viewModel.getYearLabels().set(sb.toString());
        // With three outlets the month label becomes "3 " followed by the account_outlet string;
        // with one outlet it is that outlet's name, and get(0) expects at least one name.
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
