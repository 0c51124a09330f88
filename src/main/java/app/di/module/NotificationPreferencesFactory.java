/*
 * Opens the private notification_preferences SharedPreferences; Android caches SharedPreferences
 * per name in the process, so repeated get() calls see the same instance.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The "notification_preferences" file: the notification sound and the outlets notified.
 */
public final class NotificationPreferencesFactory implements o.a.a<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public NotificationPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SharedPreferences get() {
        // MODE_PRIVATE limits the backing shared_prefs/notification_preferences.xml file to this
        // app.
        return contextProvider.get().getSharedPreferences("notification_preferences", Context.MODE_PRIVATE);
    }
}
