/*
 * Builds the app's OkHttp client from injected parts: a response cache, a language interceptor, a
 * URL query interceptor and the staff request interceptor from UserRequests. get() first fetches
 * every dependency from its provider. It then configures a single OkHttpClient.Builder with the
 * three interceptors, 30-second connect and read timeouts and the cache.
 */
package app.di.providers;

import com.ixretro.android.IxreTroApplication;

import app.data.UserRequests;
import app.network.LanguageInterceptor;
import app.network.UrlQueryStripInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import p.p.c.Intrinsics;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider<OkHttpClient> {
    public final Provider<IxreTroApplication> applicationProvider;
    public final Provider<Cache> cacheProvider;
    /**
     * Yields the LanguageInterceptor, the first interceptor added to the client.
     */
    public final Provider<LanguageInterceptor> baseInterceptorProvider;
    /**
     * Source of UserRequests, whose getStaffRequest() result becomes the last interceptor.
     */
    public final Provider<UserRequests> userSessionManagersProvider;
    /**
     * Yields the UrlQueryStripInterceptor, which is added after both timeouts are set.
     */
    public final Provider<UrlQueryStripInterceptor> errorInterceptorProvider;

    public OkHttpClientFactory(
            Provider<IxreTroApplication> applicationProvider,
            Provider<Cache> cacheProvider,
            Provider<LanguageInterceptor> baseInterceptorProvider,
            Provider<UserRequests> userSessionManagersProvider,
            Provider<UrlQueryStripInterceptor> errorInterceptorProvider
    ) {
        this.applicationProvider = applicationProvider;
        this.cacheProvider = cacheProvider;

        this.baseInterceptorProvider = baseInterceptorProvider;

        this.userSessionManagersProvider = userSessionManagersProvider;

        this.errorInterceptorProvider = errorInterceptorProvider;
    }

    /**
     * Each call fetches fresh dependencies and builds a new client from them.
     */
    public OkHttpClient get() {
        IxreTroApplication ixreTroApplication = applicationProvider.get();
        Cache cache = cacheProvider.get();

        LanguageInterceptor languageInterceptor = baseInterceptorProvider.get();
        UserRequests userSessionManagers = userSessionManagersProvider.get();
        UrlQueryStripInterceptor urlQueryStripInterceptor = errorInterceptorProvider.get();
        Intrinsics.e(ixreTroApplication, "application");
        Intrinsics.e(cache, "cache");

        Intrinsics.e(languageInterceptor, "baseInterceptor");
        Intrinsics.e(userSessionManagers, "userSessionManagers");
        Intrinsics.e(urlQueryStripInterceptor, "errorInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The three addInterceptor calls pass languageInterceptor, then urlQueryStripInterceptor, then
        // the staff request; keep this order when adding more.
        builder.addInterceptor(languageInterceptor);

        // Two 30-second timeouts, stored in milliseconds
        TimeUnit seconds = TimeUnit.SECONDS;
        // toMillis(30) gives 30000, which connectTimeout receives together with MILLISECONDS as
        // the unit.
        long firstTimeoutMillis = seconds.toMillis(30L);
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        Intrinsics.e(milliseconds, "unit");
        builder.connectTimeout(firstTimeoutMillis, milliseconds);
        // This is the same 30000 ms value, applied as the socket read timeout.
        long secondTimeoutMillis = seconds.toMillis(30L);
        Intrinsics.e(milliseconds, "unit");
        builder.readTimeout(secondTimeoutMillis, milliseconds);
        builder.addInterceptor(urlQueryStripInterceptor);

        // Added last, so in OkHttp's application-interceptor chain it runs after the other two on
        // the way out and sees the response first on the way back.
        builder.addInterceptor(userSessionManagers.getStaffRequest());

        // Responses can be stored in and served from this cache, as HTTP caching headers allow.
        builder.cache(cache);
        return builder.build();
    }
}
