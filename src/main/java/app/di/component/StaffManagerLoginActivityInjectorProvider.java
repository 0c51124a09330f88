/*
 * Each get() call builds a fresh StaffManagerLoginActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffManagerLoginActivityFactory to the injector map.
 */
public final class StaffManagerLoginActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffManagerLoginActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffManagerLoginActivityFactory(null);
    }
}
