/*
 * Assembles a new UserRepository, exposed as UserSession, from the account service and two
 * UserStore instances taken from their providers at get() time. Both store providers have the same
 * type, so only their field and argument positions tell them apart.
 */
package app.di.module;

import app.data.UserRepository;
import app.data.UserSession;
import app.data.UserStore;
import app.di.providers.AppModule;
import app.ixretro.api.AccountService;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The user session: the account API over the disk store and the memory store.
 */
public final class UserManagerFactory implements o.a.a<UserSession> {
    public final AppModule module;
    public final Provider<AccountService> userApiProvider;
    public final Provider<UserStore> localUserStoreProvider;
    public final Provider<UserStore> cachedUserStoreProvider;

    public UserManagerFactory(
            AppModule appModule,
            Provider<AccountService> userApiProvider,
            Provider<UserStore> localUserStoreProvider,
            Provider<UserStore> cachedUserStoreProvider
    ) {
        this.module = appModule;
        this.userApiProvider = userApiProvider;
        this.localUserStoreProvider = localUserStoreProvider;
        this.cachedUserStoreProvider = cachedUserStoreProvider;
    }

    public UserSession get() {
        Objects.requireNonNull(module);
        // localUserStoreProvider's store goes second and cachedUserStoreProvider's third; swapping
        // them would still compile.
        return new UserRepository(userApiProvider.get(), localUserStoreProvider.get(), cachedUserStoreProvider.get());
    }
}
