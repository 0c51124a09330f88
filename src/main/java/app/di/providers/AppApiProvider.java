package app.di.providers;

import app.ixretro.api.ConfigService;
import o.a.a;
import s.b0;

public final class AppApiProvider implements a {
    public final a<b0> retrofit;

    public AppApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // Each call fetches the dependency again and casts the result to ConfigService.
        return (ConfigService) k.c.b.a.a.c(this.retrofit.get(), "retrofit", ConfigService.class, "retrofit.create(ConfigService::class.java)");
    }
}
