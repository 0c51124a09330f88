/*
 * Wraps the UserDataManager from its provider in a new DataStoreUserStore on every get(), so each
 * store uses whatever UserDataManager that provider returns.
 */
package app.di.module;

import app.data.DataStoreUserStore;
import app.data.UserDataManager;
import app.data.UserStore;
import app.di.providers.AppModule;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The user store on disk, kept by UserDataManager.
 */
public final class LocalUserStoreFactory implements o.a.a<UserStore> {
    public final AppModule module;
    public final Provider<UserDataManager> userDataManagerProvider;

    public LocalUserStoreFactory(AppModule appModule, Provider<UserDataManager> userDataManagerProvider) {
        this.module = appModule;
        this.userDataManagerProvider = userDataManagerProvider;
    }

    public UserStore get() {
        // A null module makes get() throw NullPointerException before the store is made.
        Objects.requireNonNull(module);
        return new DataStoreUserStore(userDataManagerProvider.get());
    }
}
