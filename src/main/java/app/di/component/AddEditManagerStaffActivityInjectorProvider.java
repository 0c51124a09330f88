/*
 * Each get() call builds a fresh AddEditManagerStaffActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's AddEditManagerStaffActivityFactory to the injector map.
 */
public final class AddEditManagerStaffActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public AddEditManagerStaffActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AddEditManagerStaffActivityFactory(null);
    }
}
