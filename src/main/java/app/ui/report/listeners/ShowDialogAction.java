package app.ui.report.listeners;

/**
 * Shows the progress dialog if one was given; null is tolerated.
 */
public final class ShowDialogAction implements t.o.a {
    public final i.b.c.h_2 progress;

    @Override
    public final void call() {
        if (progress != null) {
            progress.show();
        }
    }

    public ShowDialogAction(i.b.c.h_2 progress) {
        this.progress = progress;
    }
}
