package app.di.providers;

import app.api.service.AutoAcceptOrdersAPI;
import o.a.a;
import s.b0;

public final class AutoAcceptOrdersApiProvider implements a {
    public final a<b0> retrofit;

    public AutoAcceptOrdersApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to AutoAcceptOrdersAPI, and each call fetches the dependency again.
        return (AutoAcceptOrdersAPI) k.c.b.a.a.c(this.retrofit.get(), "retrofit", AutoAcceptOrdersAPI.class,
                "retrofit.create(AutoAcceptOrdersAPI::class.java)");
    }
}
