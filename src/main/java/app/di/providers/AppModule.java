/*
 * Holds one IxreTroApplication reference, final and set once at construction, for the factories
 * that take this module.
 */
package app.di.providers;

import com.ixretro.android.IxreTroApplication;

/**
 * The application-level module: holds the application that the component's factories build on.
 */
public final class AppModule {
    public final IxreTroApplication application;

    public AppModule(IxreTroApplication application) {
        this.application = application;
    }
}
