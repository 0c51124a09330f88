package app.outlet.cancellation;

/**
 * Shows CancellationCodeDialogFragment's loading dialog, looked up through getLoadingDialog each
 * time call runs.
 */
public final class ShowProgressDialogAction4 implements t.o.a {
    public final CancellationCodeDialogFragment dialog;

    public ShowProgressDialogAction4(CancellationCodeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void call() {
        dialog.getLoadingDialog().show();
    }
}
