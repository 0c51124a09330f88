package app.setup.callbacks;

import android.app.Dialog;

/**
 * Shows the held dialog each time this action is called.
 */
public final class ShowProgressAction implements t.o.a {
    public final i.b.c.h_2 dialog;

    @Override
    public final void call() {
        Dialog progress = this.dialog;
        progress.show();
    }

    public ShowProgressAction(i.b.c.h_2 dialog) {
        this.dialog = dialog;
    }
}
