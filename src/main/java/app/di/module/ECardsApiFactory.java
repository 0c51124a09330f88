/*
 * EcardService requests run through the Retrofit handed back by the provider at get() time, so its
 * base URL, converters and HTTP client apply to them.
 */
package app.di.module;

import app.ixretro.api.EcardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates EcardService on the Retrofit the provider returns, anew on each call.
 */
public final class ECardsApiFactory implements o.a.a<EcardService> {
    public final Provider<Retrofit> retrofitProvider;

    public ECardsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public EcardService get() {
        return retrofitProvider.get().create(EcardService.class);
    }
}
