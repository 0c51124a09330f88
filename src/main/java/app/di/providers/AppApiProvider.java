package app.di.providers;

import app.ixretro.api.ConfigService;
import javax.inject.Provider;
import o.a.a;
import retrofit2.Retrofit;

public final class AppApiProvider implements a {
    public final Provider<Retrofit> retrofit;

    public AppApiProvider(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object get() {
        // Each call fetches the dependency again and casts the result to ConfigService.
        return (ConfigService) this.retrofit.get().create(ConfigService.class);
    }
}
