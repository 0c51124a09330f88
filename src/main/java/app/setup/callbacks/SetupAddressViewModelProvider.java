/*
 * Injection provider for the address view model: each get() asks its three providers for a
 * coroutine context, the user data manager and the gateway repository, and passes them to a new
 * view model.
 */
package app.setup.callbacks;

import app.ixretro.api.gateway.GatewayRepository;
import app.data.UserDataManager;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class SetupAddressViewModelProvider implements Provider {
    public final Provider<CoroutineContext> sessionProvider;
    public final Provider<UserDataManager> serviceProvider;
    public final Provider<GatewayRepository> storeProvider;

    public SetupAddressViewModelProvider(Provider<CoroutineContext> sessionProvider, Provider<UserDataManager> serviceProvider, Provider<GatewayRepository> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        Object obj = this.sessionProvider.get();
        Object obj2 = this.serviceProvider.get();
        Object obj3 = this.storeProvider.get();
        SetupAddressViewModel setupAddressViewModel = new SetupAddressViewModel((CoroutineContext) obj, (UserDataManager) obj2, (GatewayRepository) obj3);
        return setupAddressViewModel;
    }
}
