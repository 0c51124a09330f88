package app.di.providers;

import f.a.j1;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Stateless; the one shared instance lives in InstanceHolder.
 */
public final class ScopeProviderFactory implements Provider<j1> {

    public static final class InstanceHolder {
        public static final ScopeProviderFactory instance = new ScopeProviderFactory();
    }

    public j1 get() {
        f.a.w dispatcher = f.a.j0.a;
        j1 provided = f.a.a.m_2.b;
        // A null value fails here with this message.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
