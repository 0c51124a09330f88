/*
 * Each get() call builds a fresh ReviewECardActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ReviewECardActivityFactory to the injector map.
 */
public final class ReviewECardActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ReviewECardActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReviewECardActivityFactory(null);
    }
}
