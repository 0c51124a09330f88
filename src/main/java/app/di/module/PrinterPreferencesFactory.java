/*
 * Opens printer_preferences through the provided Context with MODE_PRIVATE; the platform keeps one
 * instance per name, so every caller edits the same preference data.
 */
package app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The "printer_preferences" file: the stored printers and the enabled one.
 */
public final class PrinterPreferencesFactory implements o.a.a<SharedPreferences> {
    public final Provider<Context> contextProvider;

    public PrinterPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public SharedPreferences get() {
        return contextProvider.get().getSharedPreferences("printer_preferences", Context.MODE_PRIVATE);
    }
}
