/*
 * Each get() call builds a fresh BusinessInfoActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's BusinessInfoActivityFactory to the injector map.
 */
public final class BusinessInfoActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public BusinessInfoActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BusinessInfoActivityFactory(null);
    }
}
