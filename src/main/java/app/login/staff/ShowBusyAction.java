/*
 * Shows the held AlertDialog when call() runs. There is no null check, so the dialog passed in
 * must not be null.
 */
package app.login.staff;

import androidx.appcompat.app.AlertDialog;

public final class ShowBusyAction implements t.o.a {
    public final AlertDialog progress;

    @Override
    public final void call() {
        progress.show();
    }

    public ShowBusyAction(AlertDialog progress) {
        this.progress = progress;
    }
}
