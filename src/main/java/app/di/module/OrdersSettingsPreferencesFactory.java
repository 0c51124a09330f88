/*
 * Returns the orders_settings_preferences store, opened with MODE_PRIVATE so only this app can
 * read or write it.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The "orders_settings_preferences" file: the per-outlet print-on-accept and buzzer settings.
 */
public final class OrdersSettingsPreferencesFactory implements o.a.a<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public OrdersSettingsPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SharedPreferences get() {
        // The Context caches it by name, so every get() sees the same instance and its writes.
        return contextProvider.get().getSharedPreferences("orders_settings_preferences", Context.MODE_PRIVATE);
    }
}
