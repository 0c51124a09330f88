package app.outlet.cancellation;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class CancellationErrorConsumer2 implements t.o.b {
    public final i.b.c.h_2 progress;
    public final CancellationCodeViewModel viewModel;

    public CancellationErrorConsumer2(i.b.c.h_2 progress, CancellationCodeViewModel cancellationCodeViewModel) {
        this.progress = progress;
        this.viewModel = cancellationCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        progress.dismiss();
        Context context = viewModel.context;
        // Same as CancellationErrorConsumer except the error goes to CodeChangeErrorCallback; the
        // progress dialog still closes first.
        AppUtils.INSTANCE.handleError(context, throwable, new CodeChangeErrorCallback(viewModel));
    }
}
