/*
 * Builds a new TranslationHelper on each get() from the Context, the AppDataSource and Gson, each
 * fetched from its provider at call time. Unlike the factories in app.di.module, this one
 * implements javax.inject.Provider directly.
 */
package app.di.providers;

import android.content.Context;

import app.data.AppDataSource;
import app.data.TranslationHelper;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The string provider: translations for the user language from ApplicationDataManager, with the
 * bundled file as fallback.
 */
public final class StringProviderFactory implements Provider<TranslationHelper> {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AppDataSource> applicationDataManagerProvider;
    public final Provider<Gson> gsonProvider;

    public StringProviderFactory(
            AppModule appModule,
            Provider<Context> contextProvider,
            Provider<AppDataSource> applicationDataManagerProvider,
            Provider<Gson> gsonProvider
    ) {
        this.module = appModule;
        this.contextProvider = contextProvider;
        this.applicationDataManagerProvider = applicationDataManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public TranslationHelper get() {
        // The module is only checked: a null module throws NullPointerException here, before any
        // provider is asked for its value; TranslationHelper is built without it.
        Objects.requireNonNull(module);
        return new TranslationHelper(contextProvider.get(), applicationDataManagerProvider.get(), gsonProvider.get());
    }
}
