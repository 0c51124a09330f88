/*
 * Gives callers a PaymentLinkService proxy generated by Retrofit; every get() fetches the Retrofit
 * from its provider again, so how Retrofit instances are shared rests with that provider.
 */
package app.di.module;

import app.ixretro.api.PaymentLinkService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates PaymentLinkService on the Retrofit the provider returns, anew on each call.
 */
public final class OneLinkApiFactory implements o.a.a<PaymentLinkService> {
    public final Provider<Retrofit> retrofitProvider;

    public OneLinkApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public PaymentLinkService get() {
        return retrofitProvider.get().create(PaymentLinkService.class);
    }
}
