/*
 * QrCodeService callers get Retrofit's runtime proxy for the interface, built on the Retrofit
 * supplied by retrofitProvider at the moment get() runs.
 */
package app.di.module;

import app.ixretro.api.QrCodeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates QrCodeService on the Retrofit the provider returns, anew on each call.
 */
public final class StandeeQrApiFactory implements o.a.a<QrCodeService> {
    public final Provider<Retrofit> retrofitProvider;

    public StandeeQrApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public QrCodeService get() {
        return retrofitProvider.get().create(QrCodeService.class);
    }
}
