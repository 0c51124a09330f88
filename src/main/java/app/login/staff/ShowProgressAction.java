package app.login.staff;

/**
 * Shows the progress dialog; progress must not be null.
 */
public final class ShowProgressAction implements t.o.a {
    public final i.b.c.h_2 progress;

    @Override
    public final void call() {
        progress.show();
    }

    public ShowProgressAction(i.b.c.h_2 progress) {
        this.progress = progress;
    }
}
