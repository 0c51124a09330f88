/*
 * Passes through the AuthHeaderProvider yielded by another provider, so the graph has one binding
 * for it.
 */
package app.di.providers;

import app.data.AuthHeaderProvider;

import javax.inject.Provider;

import p.p.c.Intrinsics;

public final class UserSessionFactory implements Provider<AuthHeaderProvider> {
    public final Provider<AuthHeaderProvider> jwtUserSessionManagerProvider;

    public UserSessionFactory(Provider<AuthHeaderProvider> jwtUserSessionManagerProvider) {
        this.jwtUserSessionManagerProvider = jwtUserSessionManagerProvider;
    }

    /**
     * Calls the wrapped provider on each request and returns its object as is, with no wrapping.
     */
    public AuthHeaderProvider get() {
        AuthHeaderProvider jwtUserSessionManager = jwtUserSessionManagerProvider.get();
        Intrinsics.e(jwtUserSessionManager, "jwtUserSessionManager");
        return jwtUserSessionManager;
    }
}
