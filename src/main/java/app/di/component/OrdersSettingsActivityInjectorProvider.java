/*
 * Each get() call builds a fresh OrdersSettingsActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OrdersSettingsActivityFactory to the injector map.
 */
public final class OrdersSettingsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OrdersSettingsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OrdersSettingsActivityFactory(null);
    }
}
