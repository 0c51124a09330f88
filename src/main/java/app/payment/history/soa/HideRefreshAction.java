/*
 * Clears the loading, can-load-more and refreshing flags together, making the same three changes
 * as HideLoadingAction on the view model it was given.
 */
package app.payment.history.soa;

public final class HideRefreshAction implements t.o.a {
    public final PaymentHistoryViewModel viewModel;

    public HideRefreshAction(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.getLoadingFlag().set(false);
        this.viewModel.getCanLoadMoreFlag().set(false);
        this.viewModel.getRefreshingFlag().set(false);
    }
}
