/*
 * Each get() call builds a fresh ServiceInfoActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ServiceInfoActivityFactory to the injector map.
 */
public final class ServiceInfoActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ServiceInfoActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ServiceInfoActivityFactory(null);
    }
}
