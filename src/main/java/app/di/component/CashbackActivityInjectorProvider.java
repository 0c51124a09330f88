/*
 * Each get() call builds a fresh CashbackActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's CashbackActivityFactory to the injector map.
 */
public final class CashbackActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public CashbackActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CashbackActivityFactory(null);
    }
}
