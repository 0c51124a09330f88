/*
 * Supplies the asset manager of the application that an injected provider yields.
 */
package app.di.providers;

import android.content.res.AssetManager;

import com.ixretro.android.IxreTroApplication;

import java.util.Objects;

import javax.inject.Provider;

import p.p.c.Intrinsics;

public final class AssetManagerFactory implements Provider<AssetManager> {
    public final AppModule module;
    public final Provider<IxreTroApplication> applicationProvider;

    public AssetManagerFactory(
            AppModule appModule,
            Provider<IxreTroApplication> applicationProvider
    ) {
        this.module = appModule;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The application is fetched again on each call, so the assets belong to whichever instance
     * the provider returns at that moment; the module only has to be non-null.
     */
    public AssetManager get() {
        AppModule appModule = module;
        IxreTroApplication ixreTroApplication = applicationProvider.get();
        Objects.requireNonNull(appModule);
        Intrinsics.e(ixreTroApplication, "app");
        // getAssets is the Android Context method that returns the app's asset manager.
        AssetManager assets = ixreTroApplication.getAssets();
        Intrinsics.d(assets, "app.assets");
        return assets;
    }
}
