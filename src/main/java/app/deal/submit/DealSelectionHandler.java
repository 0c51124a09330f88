package app.deal.submit;


import kotlin.jvm.internal.Intrinsics;
import app.model.Company;
import i.b.c.h_2;
import k.g.a.a.e_2;
import t.o.b;

/**
 * Selects the user's partner category once the deal data is ready.
 */
public final class DealSelectionHandler implements b {
    public final h_2 progressDialog;
    public final DealsSetupPresenter presenter;

    public DealSelectionHandler(h_2 progressDialog, DealsSetupPresenter presenter) {
        this.progressDialog = progressDialog;
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        Boolean it = (Boolean) o;
        // Runs only on true; on false progressDialog stays shown.
        if (it) {
            progressDialog.dismiss();
            int index = 0;
            // There is no break, so with duplicate names the last match wins. If nothing matches,
            // selectedCategoryIndex is left unchanged.
            for (Object s : presenter.categories) {
                if (Intrinsics.areEqual((String) s,
                        ((Company) ((e_2) presenter.userDataManager.getUserProfile()).b()).getPartnerCategoryName()))
                    presenter.selectedCategoryIndex.g(
                            index
                    );
                index++;
            }
        }
    }
}
