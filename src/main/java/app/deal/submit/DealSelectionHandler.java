/*
 * On TRUE, hides the progress dialog and selects, by its position in presenter.categories, each
 * category name for which j_2.a returns true against the user profile's partner category name.
 */
package app.deal.submit;


import p.p.c.j_2;
import app.model.Company;
import androidx.appcompat.app.AlertDialog;
import t.o.b;

public final class DealSelectionHandler implements b {
    public final AlertDialog progressDialog;
    public final DealsSetupPresenter presenter;

    public DealSelectionHandler(AlertDialog progressDialog, DealsSetupPresenter presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Boolean it = (Boolean) o;
        // On FALSE nothing happens, and the dialog is not dismissed either.
        if (it) {
            progressDialog.dismiss();
            // index follows the loop position. If several names hit, the last one wins because
            // each set overwrites the one before. If none hit, the selection is left as it was.
            int index = 0;
            for (Object s : presenter.categories) {
                if (j_2.a((String) s,
                        presenter.userDataManager.getUserProfile().get().getPartnerCategoryName()))
                    presenter.selectedCategoryIndex.set(
                            index
                    );
                index++;
            }
        }
    }
}
