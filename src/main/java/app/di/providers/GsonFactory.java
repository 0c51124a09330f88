/*
 * Hands out a Gson instance with default settings.
 */
package app.di.providers;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
    public final AppModule module;

    public GsonFactory(AppModule appModule) {
        this.module = appModule;
    }

    public Gson get() {
        Objects.requireNonNull(module);
        // Every call builds a new Gson; nothing is cached here.
        return new Gson();
    }
}
