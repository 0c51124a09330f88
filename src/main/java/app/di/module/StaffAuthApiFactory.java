/*
 * Creates the SettingsApi client through Retrofit.create on the Retrofit returned by the provider;
 * its calls go out with that Retrofit's base URL and client.
 */
package app.di.module;

import app.network.api.SettingsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates SettingsApi on the Retrofit the provider returns, anew on each call.
 */
public final class StaffAuthApiFactory implements o.a.a<SettingsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public StaffAuthApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public SettingsApi get() {
        return retrofitProvider.get().create(SettingsApi.class);
    }
}
