/*
 * Displays the held progress dialog whenever this no-argument action runs; dismissing is left to
 * other callbacks.
 */
package app.setup.callbacks;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

public final class ShowProgressAction implements t.o.a {
    public final AlertDialog dialog;

    @Override
    public final void call() {
        Dialog progress = this.dialog;
        progress.show();
    }

    public ShowProgressAction(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
