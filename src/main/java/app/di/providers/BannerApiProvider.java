package app.di.providers;

import app.ixretro.api.IxreTroBannerService;
import javax.inject.Provider;
import o.a.a;
import retrofit2.Retrofit;

public final class BannerApiProvider implements a {
    public final Provider<Retrofit> retrofit;

    public BannerApiProvider(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to IxreTroBannerService, and the dependency is fetched anew on each call.
        return (IxreTroBannerService) this.retrofit.get().create(IxreTroBannerService.class);
    }
}
