/*
 * Builds a Retrofit identical in configuration to RetrofitFactory: the injected OkHttp client, a
 * Gson converter, the Rx error-handling call adapter and BuildConfig.BASE_URL. Each get() call
 * returns a new instance.
 */
package app.di.providers;

import com.ixretro.android.BuildConfig;
import app.network.RxErrorHandlingCallAdapterFactory;

import com.ixretro.android.IxreTroApplication;
import com.google.gson.Gson;

import javax.inject.Provider;

import p.p.c.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitWithLoggingFactory implements Provider<Retrofit> {
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Gson> gsonProvider;

    public RetrofitWithLoggingFactory(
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
        // Failed calls go through this adapter's wrapper, whose Retrofit is attached by
        // ErrorMapper to HTTP AppErrors.
        builder.addCallAdapterFactory(new RxErrorHandlingCallAdapterFactory());
        builder.client(okHttpClient);
        // Result is not used; only the call itself is made
        IxreTroApplication.getInstance();
        // The base URL must be set before build(), which otherwise throws IllegalStateException.
        builder.baseUrl(BuildConfig.BASE_URL);
        Retrofit retrofit = builder.build();
        Intrinsics.d(retrofit, "Builder()\n              …\n                .build()");
        return retrofit;
    }
}
