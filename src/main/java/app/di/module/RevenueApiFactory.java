/*
 * Returns RevenueService as a Retrofit proxy; the factory stores only the Retrofit provider and
 * asks it for an instance on every get().
 */
package app.di.module;

import app.ixretro.api.RevenueService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates RevenueService on the Retrofit the provider returns, anew on each call.
 */
public final class RevenueApiFactory implements o.a.a<RevenueService> {
    public final Provider<Retrofit> retrofitProvider;

    public RevenueApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public RevenueService get() {
        return retrofitProvider.get().create(RevenueService.class);
    }
}
