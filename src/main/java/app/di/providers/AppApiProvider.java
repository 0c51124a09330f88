package app.di.providers;

import app.api.AppAPI;
import o.a.a;
import s.b0;

public final class AppApiProvider implements a {
    public final a<b0> retrofit;

    public AppApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // Each call fetches the dependency again and casts the result to AppAPI.
        return (AppAPI) k.c.b.a.a.c(this.retrofit.get(), "retrofit", AppAPI.class, "retrofit.create(AppAPI::class.java)");
    }
}
