/*
 * Builds the AppDataSource implementation from five injected dependencies, pulling each from its
 * provider only when get() runs. The SharedPreferences is wrapped in RxSharedPreferences so
 * AppDataSourceImpl can read and observe keys reactively, while Gson, the AssetManager, the
 * analytics tracker and the ConfigService are passed through unchanged.
 */
package app.di.module;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import app.analytics.tracker.CompositeAnalyticTracker;
import app.data.AppDataSource;
import app.data.AppDataSourceImpl;
import app.ixretro.api.ConfigService;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * The app's own data (language, translations, metadata) over the app preferences.
 */
public final class ApplicationDataManagerFactory implements o.a.a<AppDataSource> {
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<CompositeAnalyticTracker> analyticTrackerProvider;
    public final Provider<ConfigService> configApiProvider;

    public ApplicationDataManagerFactory(
            Provider<SharedPreferences> preferencesProvider,
            Provider<Gson> gsonProvider,
            Provider<AssetManager> assetManagerProvider,
            Provider<CompositeAnalyticTracker> analyticTrackerProvider,
            Provider<ConfigService> configApiProvider
    ) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.analyticTrackerProvider = analyticTrackerProvider;
        this.configApiProvider = configApiProvider;
    }

    public AppDataSource get() {
        // Arguments are positional in AppDataSourceImpl's order; a new implementation and a new
        // RxSharedPreferences wrapper are made on every call, so sharing one data source depends
        // on the caller keeping the result.
        return new AppDataSourceImpl(RxSharedPreferences.create(preferencesProvider.get()), gsonProvider.get(),
                assetManagerProvider.get(), analyticTrackerProvider.get(), configApiProvider.get());
    }
}
