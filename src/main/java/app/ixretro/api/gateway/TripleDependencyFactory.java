/*
 * Dependency provider that builds a GatewayRepository from a PlacesService and two
 * CoroutineContext values, each taken from its own provider on every get call.
 */
package app.ixretro.api.gateway;

import app.ixretro.api.PlacesService;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class TripleDependencyFactory implements Provider {
    public final Provider<PlacesService> sourceProvider;
    public final Provider<CoroutineContext> firstProvider;
    public final Provider<CoroutineContext> secondProvider;

    public TripleDependencyFactory(Provider<PlacesService> sourceProvider, Provider<CoroutineContext> firstProvider, Provider<CoroutineContext> secondProvider) {
        this.sourceProvider = sourceProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    @Override
    public Object get() {
        PlacesService placesService = sourceProvider.get();
        CoroutineContext coroutineContext = firstProvider.get();
        CoroutineContext coroutineContext2 = secondProvider.get();
        // A new repository is built on each call. The two contexts share a type, so their order
        // matters: firstProvider's value is the second constructor argument and secondProvider's
        // is the third.
        return new GatewayRepository(placesService, coroutineContext, coroutineContext2);
    }
}
