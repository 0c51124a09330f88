/*
 * Handles a failed CancellationCodeViewModel request: the progress dialog is closed, then the
 * throwable goes to AppUtils.handleError with the view model's context and a ToggleErrorCallback
 * bound to that view model.
 */
package app.outlet.cancellation;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class CancellationErrorConsumer implements t.o.b {
    public final androidx.appcompat.app.AlertDialog progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationErrorConsumer(androidx.appcompat.app.AlertDialog progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Closed before handleError runs.
        progress.dismiss();
        Context context = viewModel.getContext();
        AppUtils.INSTANCE.handleError(context, throwable, new ToggleErrorCallback(viewModel));
    }
}
