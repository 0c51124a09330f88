/*
 * Each get() call builds a fresh NotificationCenterActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's NotificationCenterActivityFactory to the injector map.
 */
public final class NotificationCenterActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public NotificationCenterActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new NotificationCenterActivityFactory(null);
    }
}
