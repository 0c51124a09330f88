/*
 * Creates a StaffNotificationsActivityFactory bound to the held AppComponentImpl every time get()
 * is called, so callers share the component but never the factory.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffNotificationsActivityFactory to the injector map.
 */
public final class StaffNotificationsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffNotificationsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffNotificationsActivityFactory(null);
    }
}
