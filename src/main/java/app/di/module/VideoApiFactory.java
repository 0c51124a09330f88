/*
 * Produces TrainingVideoService from the Retrofit the provider supplies; Retrofit.create builds a
 * proxy, and each method call on it becomes a request described by the method's annotations.
 */
package app.di.module;

import app.ixretro.api.TrainingVideoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates TrainingVideoService on the Retrofit the provider returns, anew on each call.
 */
public final class VideoApiFactory implements o.a.a<TrainingVideoService> {
    public final Provider<Retrofit> retrofitProvider;

    public VideoApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public TrainingVideoService get() {
        return retrofitProvider.get().create(TrainingVideoService.class);
    }
}
