/*
 * AccountService is produced by Retrofit.create on the provider's Retrofit, turning each annotated
 * method into an HTTP request sent through that Retrofit's client.
 */
package app.di.module;

import app.ixretro.api.AccountService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates AccountService on the Retrofit the provider returns, anew on each call.
 */
public final class UserApiFactory implements o.a.a<AccountService> {
    public final Provider<Retrofit> retrofitProvider;

    public UserApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public AccountService get() {
        return retrofitProvider.get().create(AccountService.class);
    }
}
