/*
 * Creates a fresh AuthHeaderProvider per get(), passing it the UserDataManager the provider
 * returns at that moment; the factory keeps no other state.
 */
package app.di.module;

import app.data.AuthHeaderProvider;
import app.data.UserDataManager;

import javax.inject.Provider;

/**
 * The request interceptors (user JWT, staff partner code) read from UserDataManager.
 */
public final class UserRequestsFactory implements o.a.a<AuthHeaderProvider> {
    public final Provider<UserDataManager> userDataManagerProvider;

    public UserRequestsFactory(Provider<UserDataManager> userDataManagerProvider) {
        this.userDataManagerProvider = userDataManagerProvider;
    }

    public AuthHeaderProvider get() {
        return new AuthHeaderProvider(userDataManagerProvider.get());
    }
}
