/*
 * Each get() call builds a fresh StaffHomeActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffHomeActivityFactory to the injector map.
 */
public final class StaffHomeActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffHomeActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffHomeActivityFactory(null);
    }
}
