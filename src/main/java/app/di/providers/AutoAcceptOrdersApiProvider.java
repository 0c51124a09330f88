package app.di.providers;

import app.network.api.AutoAcceptOrderApi;
import javax.inject.Provider;
import o.a.a;
import retrofit2.Retrofit;

public final class AutoAcceptOrdersApiProvider implements a {
    public final Provider<Retrofit> retrofit;

    public AutoAcceptOrdersApiProvider(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // The result is cast to AutoAcceptOrderApi, and each call fetches the dependency again.
        return (AutoAcceptOrderApi) this.retrofit.get().create(AutoAcceptOrderApi.class);
    }
}
