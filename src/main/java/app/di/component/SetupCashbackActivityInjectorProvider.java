/*
 * Each get() call builds a fresh SetupCashbackActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetupCashbackActivityFactory to the injector map.
 */
public final class SetupCashbackActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetupCashbackActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetupCashbackActivityFactory(null);
    }
}
