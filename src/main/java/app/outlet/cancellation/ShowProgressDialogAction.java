package app.outlet.cancellation;

/**
 * Shows the given dialog; the matching consumer must dismiss this same instance.
 */
public final class ShowProgressDialogAction implements t.o.a {
    public final i.b.c.h_2 progress;

    @Override
    public final void call() {
        progress.show();
    }

    public ShowProgressDialogAction(i.b.c.h_2 progress) {
        this.progress = progress;
    }
}
