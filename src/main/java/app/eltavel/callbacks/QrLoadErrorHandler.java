package app.eltavel.callbacks;

public final class QrLoadErrorHandler implements t.o.b {
    public final QrViewModel viewModel;

    public QrLoadErrorHandler(QrViewModel qrViewModel) {
        this.viewModel = qrViewModel;
    }

    @Override
    public final void e(Object obj) {
        // The Throwable is ignored; only isLoading and isVisible are set.
        QrViewModel qrViewModel = this.viewModel;
        qrViewModel.isLoading.g(true);
        qrViewModel.isVisible.g(false);
    }
}
