package app.di.providers;

import app.ixretro.api.IxreTroBannerService;
import o.a.a;
import s.b0;

public final class BannerApiProvider implements a {
    public final a<b0> retrofit;

    public BannerApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to IxreTroBannerService, and the dependency is fetched anew on each call.
        return (IxreTroBannerService) k.c.b.a.a.c(this.retrofit.get(), "retrofit", IxreTroBannerService.class, "retrofit.create(IxreTroBannerService::class.java)");
    }
}
