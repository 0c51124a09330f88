/*
 * Supplies an AcceptPrintPreferences built from the shared preferences and user data providers.
 * Each get() call resolves both, requires the held AppModule to be non-null, and returns a new
 * instance.
 */
package app.di.providers;

import android.content.SharedPreferences;

import app.data.UserDataManager;
import app.printer.bluetooth.AcceptPrintPreferences;
import java.util.Objects;
import javax.inject.Provider;
import o.a.a;

public final class UserSessionPreferencesProvider implements a {
    public final AppModule module;
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<UserDataManager> userDataManager;

    /**
     * Stores the providers without resolving them; resolution happens on each get().
     */
    public UserSessionPreferencesProvider(AppModule appModule, Provider<SharedPreferences> sharedPreferences, Provider<UserDataManager> userDataManager) {
        this.module = appModule;
        this.sharedPreferences = sharedPreferences;
        this.userDataManager = userDataManager;
    }

    @Override
    public Object get() {
        // Both providers are queried before the module check, so any failure they raise surfaces
        // ahead of a null-module error.
        SharedPreferences preferences = this.sharedPreferences.get();
        UserDataManager userData = this.userDataManager.get();
        // The module is only required to be present; the preferences are built here directly
        Objects.requireNonNull(this.module);
        return new AcceptPrintPreferences(preferences, userData);
    }
}
