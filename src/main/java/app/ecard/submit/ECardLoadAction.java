/*
 * Fetches the user's settings on the io scheduler and saves the returned User through
 * ECardSaveHandler. Any error goes to NoOpErrorHandler and is dropped.
 */
package app.ecard.submit;

import rx.schedulers.Schedulers;
import t.o.a;

public final class ECardLoadAction implements a {
    public final ECardSettingsViewModel presenter;

    public ECardLoadAction(ECardSettingsViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        // Only subscribeOn is applied here, so no result is moved back to another thread before
        // the save.
        presenter.userAPI.getSettings()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new ECardSaveHandler(presenter),
                        NoOpErrorHandler.INSTANCE
                );
    }
}
