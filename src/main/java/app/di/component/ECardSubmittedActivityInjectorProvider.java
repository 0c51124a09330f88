/*
 * Each get() call builds a fresh ECardSubmittedActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ECardSubmittedActivityFactory to the injector map.
 */
public final class ECardSubmittedActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ECardSubmittedActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ECardSubmittedActivityFactory(null);
    }
}
