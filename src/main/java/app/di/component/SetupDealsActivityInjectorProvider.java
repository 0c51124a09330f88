/*
 * Each get() call builds a fresh SetupDealsActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetupDealsActivityFactory to the injector map.
 */
public final class SetupDealsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetupDealsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetupDealsActivityFactory(null);
    }
}
