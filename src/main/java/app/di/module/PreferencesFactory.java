/*
 * Looks up the app_preferences SharedPreferences from the provided Context on each get().
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The "app_preferences" file: the app's own settings: language, translations, pending deep link.
 */
public final class PreferencesFactory implements o.a.a<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public PreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SharedPreferences get() {
        // Same name, same cached instance within the process; MODE_PRIVATE keeps the file to this
        // app.
        return contextProvider.get().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
