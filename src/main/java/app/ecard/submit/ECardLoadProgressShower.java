/*
 * Shows the progress dialog it was built with each time call() runs.
 */
package app.ecard.submit;

import androidx.appcompat.app.AlertDialog;
import t.o.a;

public final class ECardLoadProgressShower implements a {
    public final AlertDialog progressDialog;

    public ECardLoadProgressShower(AlertDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        progressDialog.show();
    }
}
