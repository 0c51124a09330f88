/*
 * Creates a PrinterManager from the injected Context and SharedPreferences; the module only has to
 * be non-null.
 */
package app.di.providers;

import android.content.Context;
import android.content.SharedPreferences;

import app.printer.bluetooth.PrinterManager;

import java.util.Objects;

import javax.inject.Provider;

import p.p.c.Intrinsics;

public final class PreferencesStoreFactory implements Provider<PrinterManager> {
    public final AppModule module;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Context> contextProvider;

    public PreferencesStoreFactory(
            AppModule appModule,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Context> contextProvider
    ) {
        this.module = appModule;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Both dependencies are fetched before the module check, so both provider calls run even when
     * the module is null. Every call builds a new PrinterManager, passing the context first and
     * the preferences second.
     */
    public PrinterManager get() {
        AppModule appModule = module;
        SharedPreferences sharedPreferences = preferencesProvider.get();
        Context context = contextProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.e(sharedPreferences, "sharedPreferences");
        Intrinsics.e(context, "context");
        return new PrinterManager(context, sharedPreferences);
    }
}
