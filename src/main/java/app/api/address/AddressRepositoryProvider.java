/*
 * A dependency-injection factory for GatewayRepository. The constructor only stores the three
 * providers, and nothing is resolved until get runs. The arguments go to the repository in the
 * order api, background context, UI context. The two context providers share a type, so swapping
 * them would still compile.
 */
package app.api.address;

import app.ixretro.api.PlacesService;
import app.ixretro.api.gateway.GatewayRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * A new address repository on every call: the places API, with the background context for the
 * lookups and the main context for publishing their results.
 */
public final class AddressRepositoryProvider implements Provider<GatewayRepository> {
    public final Provider<PlacesService> addressApiProvider;
    /**
     * The wildcard accepts a provider of any CoroutineContext subtype.
     */
    public final Provider<? extends CoroutineContext> bgContextProvider;
    public final Provider<? extends CoroutineContext> uiContextProvider;

    public AddressRepositoryProvider(
            Provider<PlacesService> addressApiProvider,
            Provider<? extends CoroutineContext> bgContextProvider,
            Provider<? extends CoroutineContext> uiContextProvider
    ) {
        this.addressApiProvider = addressApiProvider;
        this.bgContextProvider = bgContextProvider;
        this.uiContextProvider = uiContextProvider;
    }

    public GatewayRepository get() {
        // Every call asks each provider again and keeps none of the results here.
        return new GatewayRepository(addressApiProvider.get(), bgContextProvider.get(), uiContextProvider.get());
    }
}
