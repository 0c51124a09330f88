/*
 * Hands back the private user_preferences SharedPreferences from the Context on each get(); since
 * the platform caches it by name, every caller works on the same instance and sees the others'
 * writes.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The "user_preferences" file: the signed-in user, companies, outlets, staff and counters.
 */
public final class UserDataPreferencesFactory implements o.a.a<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public UserDataPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SharedPreferences get() {
        return contextProvider.get().getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }
}
