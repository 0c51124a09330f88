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
        // Null statements set loadingMoreFlag and return early, before any call on the statements
        // list.
        this.viewModel.loadingMoreFlag.g(paymentHistoryResponse.getStatements() == null);
        if (this.viewModel.loadingMoreFlag.h) {
            this.viewModel.monthLabels.g(((Outlet) ((k.g.a.a.e_2) this.viewModel.userDataManager.getOutletResult()).b()).getName());
            return;
        }
        // emptyFlag is true only in mode 1 with an empty statement list.
        if (this.mode != 1 || !paymentHistoryResponse.getStatements().isEmpty()) {
            isEmpty = false;
        }
        this.viewModel.emptyFlag.g(isEmpty);
        this.viewModel.selectAllFlag.g(paymentHistoryResponse.getOutletsName().size() > 1);
        StringBuilder sb = new StringBuilder();
        sb.append(paymentHistoryResponse.getBankName());
        sb.append(' ');
        sb.append(paymentHistoryResponse.getBankAccountNumber());
        this.viewModel.yearLabels.g(sb.toString());
        // Several outlets show a count, so three outlets give "3 " followed by the account_outlet
        // string.
        if (paymentHistoryResponse.getOutletsName().size() > 1) {
            StringBuilder countLabel = new StringBuilder();
            countLabel.append(paymentHistoryResponse.getOutletsName().size());
            countLabel.append(' ');
            countLabel.append(this.viewModel.stringProvider.getString(R.string.account_outlet));
            this.viewModel.monthLabels.g(countLabel.toString());
            return;
        }
        // Exactly one name is expected here. An empty outlet list makes get(0) throw.
        this.viewModel.monthLabels.g(paymentHistoryResponse.getOutletsName().get(0));
    }
}
