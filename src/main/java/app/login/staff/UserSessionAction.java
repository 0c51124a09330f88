/*
 * Receives a Business and writes it into the holder returned by userDataManager.getUserInfo(),
 * replacing its previous value.
 */
package app.login.staff;

import app.model.Business;

public final class UserSessionAction implements t.o.b {
    public final PinViewModel presenter;

    @Override
    public final void e(Object value) {
        Business t = (Business) value;
        presenter.userDataManager.getUserInfo().set(t);
    }

    public UserSessionAction(PinViewModel presenter) {
        this.presenter = presenter;
    }
}
