/*
 * Builds CancellationAccessService on top of the supplied Retrofit; each interface method becomes
 * an HTTP call described by its annotations, sent through that Retrofit's client and decoded by
 * its converters.
 */
package app.di.module;

import app.ixretro.api.CancellationAccessService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates CancellationAccessService on the Retrofit the provider returns, anew on each call.
 */
public final class OutletManagementApiFactory implements o.a.a<CancellationAccessService> {
    public final Provider<Retrofit> retrofitProvider;

    public OutletManagementApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public CancellationAccessService get() {
        return retrofitProvider.get().create(CancellationAccessService.class);
    }
}
