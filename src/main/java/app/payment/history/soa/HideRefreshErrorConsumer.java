/*
 * On its e callback, ignores the passed object and only clears the view model's loading flag;
 * can-load-more and refreshing stay unchanged.
 */
package app.payment.history.soa;

public final class HideRefreshErrorConsumer implements t.o.b {
    public final PaymentHistoryViewModel viewModel;

    public HideRefreshErrorConsumer(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void e(Object obj) {
        this.viewModel.getLoadingFlag().set(false);
    }
}
