package app.outlet.cancellation;

/**
 * Shows the fragment's loading dialog, fetched on each call, so whichever dialog the fragment
 * returns at that moment is the one shown.
 */
public final class ShowProgressDialogAction3 implements t.o.a {
    public final CancellationCodeDialogFragment dialog;

    @Override
    public final void call() {
        dialog.getLoadingDialog().show();
    }

    public ShowProgressDialogAction3(CancellationCodeDialogFragment cancellationCodeDialogFragment) {
        this.dialog = cancellationCodeDialogFragment;
    }
}
