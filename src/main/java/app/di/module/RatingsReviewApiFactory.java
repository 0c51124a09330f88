/*
 * ReviewService is implemented at runtime by Retrofit.create from the interface's annotations,
 * using the Retrofit obtained from retrofitProvider when get() is called.
 */
package app.di.module;

import app.ixretro.api.ReviewService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates ReviewService on the Retrofit the provider returns, anew on each call.
 */
public final class RatingsReviewApiFactory implements o.a.a<ReviewService> {
    public final Provider<Retrofit> retrofitProvider;

    public RatingsReviewApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public ReviewService get() {
        return retrofitProvider.get().create(ReviewService.class);
    }
}
