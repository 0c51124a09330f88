package app.setup.callbacks;

import app.ixretro.api.gateway.GatewayRepository;
import app.data.UserDataManager;

/**
 * Factory that builds a new SetupAddressViewModel on every get call.
 */
public final class SetupAddressViewModelProvider implements o.a.a {
    public final o.a.a<p.n.f_2> sessionProvider;
    public final o.a.a<UserDataManager> serviceProvider;
    public final o.a.a<GatewayRepository> storeProvider;

    public SetupAddressViewModelProvider(o.a.a<p.n.f_2> sessionProvider, o.a.a<UserDataManager> serviceProvider, o.a.a<GatewayRepository> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Each dependency is fetched fresh from its provider, in the order the constructor takes
        // them.
        Object obj = this.sessionProvider.get();
        Object obj2 = this.serviceProvider.get();
        Object obj3 = this.storeProvider.get();
        SetupAddressViewModel setupAddressViewModel = new SetupAddressViewModel((p.n.f_2) obj, (UserDataManager) obj2, (GatewayRepository) obj3);
        return setupAddressViewModel;
    }
}
