/*
 * Error callback for loading the outlet code. It ends loading, raises the error state, and passes
 * the Throwable with the view model's context to the shared HTTP error handler.
 */
package app.outlet.code;

import android.content.Context;

import app.analytics.tracker.AppUtils;

public final class PartnerCodeErrorHandler implements t.o.b {
    public final OutletCodeViewModel viewModel;

    public PartnerCodeErrorHandler(OutletCodeViewModel outletCodeViewModel) {
        this.viewModel = outletCodeViewModel;
    }

    @Override
    public final void e(Object obj) {
        OutletCodeViewModel outletCodeViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        // Both flags are set before error handling runs, so the loader stops even if that handling
        // throws.
        outletCodeViewModel.getLoadingState().set(false);
        outletCodeViewModel.getErrorState().set(true);
        Context context = outletCodeViewModel.getContext();
        // ShowToastAction is built around the same view model.
        AppUtils.INSTANCE.handleHttpError(context, th, new ShowToastAction(outletCodeViewModel));
    }
}
