package app.login.staff;

import app.model.Business;

/**
 * Passes the fetched business to the business result held by userDataManager.
 */
public final class UserSessionAction implements t.o.b {
    public final LoginPresenter presenter;

    @Override
    public final void e(Object value) {
        Business t = (Business) value;
        presenter.userDataManager.getBusinessResult().c(t);
    }

    public UserSessionAction(LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
