/*
 * Produces FeedService from the injected Retrofit; Retrofit.create throws IllegalArgumentException
 * if FeedService is not an interface, so it must stay one.
 */
package app.di.module;

import app.ixretro.api.FeedService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates FeedService on the Retrofit the provider returns, anew on each call.
 */
public final class FeedApiFactory implements o.a.a<FeedService> {
    public final Provider<Retrofit> retrofitProvider;

    public FeedApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public FeedService get() {
        return retrofitProvider.get().create(FeedService.class);
    }
}
