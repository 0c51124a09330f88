/*
 * Each get() call builds a fresh OutletInfoFragmentFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OutletInfoFragmentFactory to the injector map.
 */
public final class OutletInfoFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OutletInfoFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OutletInfoFragmentFactory(null);
    }
}
