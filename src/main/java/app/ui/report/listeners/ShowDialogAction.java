/*
 * Shows the held AlertDialog when call() runs, and does nothing if it was built with a null
 * dialog.
 */
package app.ui.report.listeners;

import androidx.appcompat.app.AlertDialog;

public final class ShowDialogAction implements t.o.a {
    public final AlertDialog progress;

    @Override
    public final void call() {
        if (progress != null) {
            progress.show();
        }
    }

    public ShowDialogAction(AlertDialog progress) {
        this.progress = progress;
    }
}
