/*
 * When invoked, marks the outlet code view model as loading; AuthCodeLoadedHandler and
 * PartnerCodeErrorHandler set this flag back to false.
 */
package app.outlet.code;

public final class LoadingStartAction implements t.o.a {
    public final OutletCodeViewModel viewModel;

    public LoadingStartAction(OutletCodeViewModel outletCodeViewModel) {
        this.viewModel = outletCodeViewModel;
    }

    @Override
    public final void call() {
        OutletCodeViewModel outletCodeViewModel = this.viewModel;
        outletCodeViewModel.getLoadingState().set(true);
    }
}
