/*
 * Creates a new LanguageInterceptor on each get(), giving it the Context and an
 * RxSharedPreferences view of the injected SharedPreferences, so it can read preference keys and
 * react to their changes through that wrapper; both providers are asked for their values only at
 * call time.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.LanguageInterceptor;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

/**
 * Builds the interceptor over the app preferences, where the user language is stored.
 */
public final class LanguageInterceptorFactory implements o.a.a<LanguageInterceptor> {
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public LanguageInterceptorFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public LanguageInterceptor get() {
        return new LanguageInterceptor(contextProvider.get(), RxSharedPreferences.create(preferencesProvider.get()));
    }
}
