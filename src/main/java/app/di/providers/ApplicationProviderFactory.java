/*
 * Exposes the application stored on the module as a plain Android Application for injection.
 */
package app.di.providers;

import android.app.Application;

import com.ixretro.android.IxreTroApplication;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProviderFactory implements Provider<Application> {
    public final AppModule module;

    public ApplicationProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    public Application get() {
        IxreTroApplication ixreTroApplication = module.application;
        // When the module holds no application, requireNonNull throws NullPointerException with
        // this message; otherwise the same object is returned as its Application supertype.
        return (Application) Objects.requireNonNull(ixreTroApplication, "Cannot return null from a non-@Nullable @Provides method");
    }
}
