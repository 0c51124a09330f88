package app.ecard.submit;

import i.b.c.h_2;
import t.o.a;

/**
 * Action that only shows progressDialog; dismissal happens in the result handlers.
 */
public final class ECardSubmitProgressShower implements a {
    public final h_2 progressDialog;

    public ECardSubmitProgressShower(h_2 progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public final void call() {
        progressDialog.show();
    }
}
