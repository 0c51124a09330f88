package app.ixretro.api.gateway;

import app.ixretro.api.PlacesService;

public final class TripleDependencyFactory implements o.a.a {
    public final o.a.a<PlacesService> sourceProvider;
    public final o.a.a<p.n.f_2> firstProvider;
    public final o.a.a<p.n.f_2> secondProvider;

    public TripleDependencyFactory(o.a.a<PlacesService> sourceProvider, o.a.a<p.n.f_2> firstProvider, o.a.a<p.n.f_2> secondProvider) {
        this.sourceProvider = sourceProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    @Override
    public Object get() {
        PlacesService placesService = sourceProvider.get();
        p.n.f_2 coroutineContext = firstProvider.get();
        p.n.f_2 coroutineContext2 = secondProvider.get();
        return new GatewayRepository(placesService, coroutineContext, coroutineContext2);
    }
}
