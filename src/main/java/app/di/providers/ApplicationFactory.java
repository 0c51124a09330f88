/*
 * Supplies the application object to the dependency graph by handing back whatever another
 * provider yields, without changing it.
 */
package app.di.providers;

import com.ixretro.android.IxreTroApplication;

import java.util.Objects;

import javax.inject.Provider;

import p.p.c.Intrinsics;

public final class ApplicationFactory implements Provider<IxreTroApplication> {
    public final AppModule module;
    public final Provider<IxreTroApplication> applicationProvider;

    public ApplicationFactory(
            AppModule appModule,
            Provider<IxreTroApplication> applicationProvider
    ) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Gets the application from the wrapped provider and returns that same object; the module only
     * has to be non-null, since Objects.requireNonNull throws NullPointerException otherwise.
     */
    public IxreTroApplication get() {
        AppModule appModule = module;
        IxreTroApplication ixreTroApplication = applicationProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.e(ixreTroApplication, "dataController");
        return ixreTroApplication;
    }
}
