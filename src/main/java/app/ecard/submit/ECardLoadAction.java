package app.ecard.submit;

import t.o.a;

/**
 * Reloads the user in the background and saves it.
 */
public final class ECardLoadAction implements a {
    public final ECardSettingsViewModel presenter;

    public ECardLoadAction(ECardSettingsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.userAPI.getUser()
                .m(t.t.a.b())
                .l(
                        new ECardSaveHandler(presenter),
                        NoOpErrorHandler.INSTANCE
                );
    }
}
