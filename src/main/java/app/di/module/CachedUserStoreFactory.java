/*
 * Returns a new, distinct InMemoryUserStore on every get().
 */
package app.di.module;

import app.data.InMemoryUserStore;
import app.data.UserStore;
import app.di.providers.AppModule;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The user store in memory.
 */
public final class CachedUserStoreFactory implements o.a.a<UserStore> {
    public final AppModule module;

    public CachedUserStoreFactory(AppModule appModule) {
        this.module = appModule;
    }

    public UserStore get() {
        // A null module fails here with NullPointerException; the store is built without it.
        Objects.requireNonNull(module);
        return new InMemoryUserStore();
    }
}
