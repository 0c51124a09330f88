package app.outlet.code;

import android.content.Context;

import app.analytics.tracker.AppUtils;

/**
 * Failure path: loadingState gets false and errorState true before the Throwable goes to
 * handleHttpError.
 */
public final class PartnerCodeErrorHandler implements t.o.b {
    public final OutletCodeViewModel viewModel;

    public PartnerCodeErrorHandler(OutletCodeViewModel outletCodeViewModel) {
        this.viewModel = outletCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        OutletCodeViewModel outletCodeViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        outletCodeViewModel.loadingState.g(false);
        outletCodeViewModel.errorState.g(true);
        Context context = outletCodeViewModel.context;
        // HttpErrorCallback is built around the same view model.
        AppUtils.Companion.handleHttpError(context, th, new HttpErrorCallback(outletCodeViewModel));
    }
}
