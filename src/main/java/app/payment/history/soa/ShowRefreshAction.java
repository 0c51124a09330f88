/*
 * Raises the view model's loading flag, the same single change ShowLoadingAction makes; the
 * refreshing flag is not touched.
 */
package app.payment.history.soa;

public final class ShowRefreshAction implements t.o.a {
    public final PaymentHistoryViewModel viewModel;

    public ShowRefreshAction(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.getLoadingFlag().set(true);
    }
}
