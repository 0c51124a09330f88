/*
 * Ignores the error object itself and only clears the loading flag, leaving the can-load-more and
 * refreshing flags as they were, unlike HideLoadingAction.
 */
package app.payment.history.soa;

/**
 * On a load error, hides the loading indicator.
 */
public final class LoadingErrorConsumer implements t.o.b {
    public final PaymentHistoryViewModel viewModel;

    public LoadingErrorConsumer(PaymentHistoryViewModel paymentHistoryViewModel) {
        this.viewModel = paymentHistoryViewModel;
    }

    @Override
    public final void e(Object obj) {
        this.viewModel.getLoadingFlag().set(false);
    }
}
