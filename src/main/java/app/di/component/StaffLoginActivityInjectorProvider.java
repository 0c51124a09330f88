/*
 * Each get() call builds a fresh StaffLoginActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffLoginActivityFactory to the injector map.
 */
public final class StaffLoginActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffLoginActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffLoginActivityFactory(null);
    }
}
