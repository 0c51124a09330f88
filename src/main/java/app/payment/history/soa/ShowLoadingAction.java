/*
 * Sets only the view model's loading flag to true; HideLoadingAction, HideRefreshAction and the
 * error consumers clear it again.
 */
package app.payment.history.soa;

/**
 * Shows the loading indicator.
 */
public final class ShowLoadingAction implements t.o.a {
    public final PaymentHistoryViewModel viewModel;

    public ShowLoadingAction(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.getLoadingFlag().set(true);
    }
}
