/*
 * Each get() call builds a fresh ServiceFaqActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ServiceFaqActivityFactory to the injector map.
 */
public final class ServiceFaqActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ServiceFaqActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ServiceFaqActivityFactory(null);
    }
}
