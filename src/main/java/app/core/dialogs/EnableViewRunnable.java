/*
 * Runnable that sets the held view enabled, so it can be posted to run later.
 */
package app.core.dialogs;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public final View view;


    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setEnabled(true);
    }
}
