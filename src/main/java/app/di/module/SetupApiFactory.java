/*
 * Exposes BusinessSetupService by having the provided Retrofit generate its implementation;
 * Retrofit.create rejects a non-interface type with IllegalArgumentException, so
 * BusinessSetupService must remain an interface.
 */
package app.di.module;

import app.ixretro.api.BusinessSetupService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates BusinessSetupService on the Retrofit the provider returns, anew on each call.
 */
public final class SetupApiFactory implements o.a.a<BusinessSetupService> {
    public final Provider<Retrofit> retrofitProvider;

    public SetupApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public BusinessSetupService get() {
        return retrofitProvider.get().create(BusinessSetupService.class);
    }
}
