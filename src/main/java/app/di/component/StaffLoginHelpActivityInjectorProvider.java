/*
 * Each get() call builds a fresh StaffLoginHelpActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffLoginHelpActivityFactory to the injector map.
 */
public final class StaffLoginHelpActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffLoginHelpActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffLoginHelpActivityFactory(null);
    }
}
