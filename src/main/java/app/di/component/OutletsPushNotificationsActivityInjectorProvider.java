/*
 * Each get() call builds a fresh OutletsPushNotificationsActivityFactory tied to the stored
 * component, passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OutletsPushNotificationsActivityFactory to the injector map.
 */
public final class OutletsPushNotificationsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OutletsPushNotificationsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OutletsPushNotificationsActivityFactory(null);
    }
}
