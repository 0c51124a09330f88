package app.di.providers;

import app.api.BannerAPI;
import o.a.a;
import s.b0;

public final class BannerApiProvider implements a {
    public final a<b0> retrofit;

    public BannerApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to BannerAPI, and the dependency is fetched anew on each call.
        return (BannerAPI) k.c.b.a.a.c(this.retrofit.get(), "retrofit", BannerAPI.class, "retrofit.create(BannerAPI::class.java)");
    }
}
