package app.outlets.staffdialog;

/**
 * Shows the given dialog; the consumer that ends the call must dismiss this same instance.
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
