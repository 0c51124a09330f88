/*
 * Supplies DocumentService by asking the Retrofit provider for an instance and letting Retrofit
 * generate an implementation of the interface from its annotations.
 */
package app.di.module;

import app.ixretro.api.DocumentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates DocumentService on the Retrofit the provider returns, anew on each call.
 */
public final class BusinessApiFactory implements o.a.a<DocumentService> {
    public final Provider<Retrofit> retrofitProvider;

    public BusinessApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public DocumentService get() {
        return retrofitProvider.get().create(DocumentService.class);
    }
}
