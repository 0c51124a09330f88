/*
 * Ends every loading state at once, clearing the loading, can-load-more and refreshing flags of
 * the view model it was built with.
 */
package app.payment.history.soa;

public final class HideLoadingAction implements t.o.a {
    public final PaymentHistoryViewModel viewModel;

    public HideLoadingAction(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void call() {
        this.viewModel.getLoadingFlag().set(false);
        this.viewModel.getCanLoadMoreFlag().set(false);
        this.viewModel.getRefreshingFlag().set(false);
    }
}
