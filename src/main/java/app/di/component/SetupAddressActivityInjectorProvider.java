/*
 * Each get() call builds a fresh SetupAddressActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetupAddressActivityFactory to the injector map.
 */
public final class SetupAddressActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetupAddressActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetupAddressActivityFactory(null);
    }
}
