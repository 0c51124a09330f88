/*
 * Handles a failed CancellationCodeViewModel request by closing the given progress dialog and
 * reporting the throwable through AppUtils.handleError, using the view model's context.
 */
package app.outlet.cancellation;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class CancellationErrorConsumer2 implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationErrorConsumer2(androidx.appcompat.app.AlertDialog progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        // obj must be a Throwable; any other type throws ClassCastException here.
        Throwable throwable = (Throwable) obj;
        progress.dismiss();
        Context context = viewModel.getContext();
        // Same as CancellationErrorConsumer except the error goes to ViewModelMessageAction; the
        // progress dialog still closes first.
        AppUtils.INSTANCE.handleError(context, throwable, new ViewModelMessageAction(viewModel));
    }
}
