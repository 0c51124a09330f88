/*
 * Obtains a Retrofit from its provider and returns Retrofit's generated ReportService
 * implementation; requests made through it use that Retrofit's base URL and converters.
 */
package app.di.module;

import app.ixretro.api.ReportService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates ReportService on the Retrofit the provider returns, anew on each call.
 */
public final class ReportApiFactory implements o.a.a<ReportService> {
    public final Provider<Retrofit> retrofitProvider;

    public ReportApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public ReportService get() {
        return retrofitProvider.get().create(ReportService.class);
    }
}
