/*
 * Error callback for the QR load. It sets isLoading true and clears isVisible on the EltaVel view
 * model, and ignores the error object.
 */
package app.eltavel.callbacks;

public final class QrLoadErrorHandler implements t.o.b {
    public final EltaVelViewModel viewModel;

    public QrLoadErrorHandler(EltaVelViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        EltaVelViewModel qrViewModel = this.viewModel;
        qrViewModel.isLoading.set(true);
        qrViewModel.isVisible.set(false);
    }
}
