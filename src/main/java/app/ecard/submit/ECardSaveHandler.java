/*
 * Saves each User it receives into the stored user context, using the view model's context.
 */
package app.ecard.submit;

import app.model.User;
import t.o.b;

public final class ECardSaveHandler implements b {
    public final ECardSettingsViewModel presenter;

    public ECardSaveHandler(ECardSettingsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void e(Object o) {
        User it = (User) o;
        presenter.userDataManager.saveUserContext(presenter.context, it);
    }
}
