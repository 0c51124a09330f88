package app.di.providers;

import app.network.api.AutoAcceptOrderApi;
import o.a.a;
import s.b0;

public final class AutoAcceptOrdersApiProvider implements a {
    public final a<b0> retrofit;

    public AutoAcceptOrdersApiProvider(a<b0> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to AutoAcceptOrderApi, and each call fetches the dependency again.
        return (AutoAcceptOrderApi) k.c.b.a.a.c(this.retrofit.get(), "retrofit", AutoAcceptOrderApi.class,
                "retrofit.create(AutoAcceptOrderApi::class.java)");
    }
}
