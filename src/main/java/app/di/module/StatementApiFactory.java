/*
 * Hands out StatementService, implemented by Retrofit from the interface annotations; the Retrofit
 * comes from the provider on each get(), so its configuration decides base URL and body
 * conversion.
 */
package app.di.module;

import app.ixretro.api.StatementService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates StatementService on the Retrofit the provider returns, anew on each call.
 */
public final class StatementApiFactory implements o.a.a<StatementService> {
    public final Provider<Retrofit> retrofitProvider;

    public StatementApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public StatementService get() {
        return retrofitProvider.get().create(StatementService.class);
    }
}
