/*
 * Builds a Retrofit on the injected OkHttp client with a Gson converter and BuildConfig.BASE_URL,
 * but registers no call adapter factory. Each get() call returns a new instance.
 */
package app.di.providers;

import com.ixretro.android.BuildConfig;
import com.ixretro.android.IxreTroApplication;
import com.google.gson.Gson;

import javax.inject.Provider;

import p.p.c.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitNoInterceptorFactory implements Provider<Retrofit> {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitNoInterceptorFactory(
            Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider
    ) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    public Retrofit get() {
        OkHttpClient okHttpClient = clientProvider.get();
        Gson gson = gsonProvider.get();
        Intrinsics.e(okHttpClient, "okHttpClient");
        Intrinsics.e(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // No RxErrorHandlingCallAdapterFactory is added, so services created from this Retrofit
        // must use return types that Retrofit's built-in adapters support, such as Call.
        builder.client(okHttpClient);
        // Result is not used; only the call itself is made
        IxreTroApplication.getInstance();
        // build() throws IllegalStateException if no base URL has been set.
        builder.baseUrl(BuildConfig.BASE_URL);
        Retrofit retrofit = builder.build();
        Intrinsics.d(retrofit, "Builder()\n              …\n                .build()");
        return retrofit;
    }
}
