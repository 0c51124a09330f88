/*
 * Supplies a NotificationTopicManager assembled from shared preferences, user data and application
 * data providers. Each get() call resolves all three, requires the held AppModule to be non-null,
 * and constructs a new manager, so nothing is cached between calls.
 */
package app.di.providers;

import android.content.SharedPreferences;

import app.data.AppDataSource;
import app.data.UserDataManager;
import app.printer.bluetooth.NotificationTopicManager;
import java.util.Objects;
import javax.inject.Provider;
import o.a.a;

public final class SessionManagerProvider implements a {
    public final Provider<AppDataSource> applicationDataManager;
    public final AppModule module;
    public final Provider<SharedPreferences> sharedPreferences;
    public final Provider<UserDataManager> userDataManager;

    /**
     * Only stores the providers and the module; nothing is resolved until get() runs.
     */
    public SessionManagerProvider(AppModule appModule, Provider<SharedPreferences> sharedPreferences, Provider<UserDataManager> userDataManager, Provider<AppDataSource> applicationDataManager) {
        this.module = appModule;
        this.sharedPreferences = sharedPreferences;
        this.userDataManager = userDataManager;
        this.applicationDataManager = applicationDataManager;
    }

    @Override
    public Object get() {
        // Dependencies are resolved in the same order as the constructor arguments and before the
        // module check, so provider failures surface ahead of a null-module error.
        SharedPreferences preferences = this.sharedPreferences.get();
        UserDataManager userData = this.userDataManager.get();
        AppDataSource appData = this.applicationDataManager.get();
        // The module is only required to be present; the manager is built here directly
        Objects.requireNonNull(this.module);
        return new NotificationTopicManager(preferences, userData, appData);
    }
}
