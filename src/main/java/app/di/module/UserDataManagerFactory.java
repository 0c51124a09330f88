/*
 * Builds a new UserDataManagerImpl on every get() from two dependencies: the injected
 * SharedPreferences, wrapped in RxSharedPreferences for reactive key access, and the Gson instance
 * from its provider.
 */
package app.di.module;

import android.content.SharedPreferences;

import app.data.UserDataManager;
import app.data.UserDataManagerImpl;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Keeps the user's data as Gson entries in the user preferences.
 */
public final class UserDataManagerFactory implements o.a.a<UserDataManager> {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Gson> gsonProvider;

    public UserDataManagerFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public UserDataManager get() {
        // Each call wraps the preferences in a fresh RxSharedPreferences.
        return new UserDataManagerImpl(RxSharedPreferences.create(preferencesProvider.get()), gsonProvider.get());
    }
}
