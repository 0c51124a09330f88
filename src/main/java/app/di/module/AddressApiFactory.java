/*
 * Turns the PlacesService interface into a working client: Retrofit.create returns a proxy whose
 * method calls become HTTP requests built from the interface annotations.
 */
package app.di.module;

import app.ixretro.api.PlacesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates PlacesService on the Retrofit the provider returns, anew on each call.
 */
public final class AddressApiFactory implements o.a.a<PlacesService> {
    public final Provider<Retrofit> retrofitProvider;

    public AddressApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public PlacesService get() {
        return retrofitProvider.get().create(PlacesService.class);
    }
}
