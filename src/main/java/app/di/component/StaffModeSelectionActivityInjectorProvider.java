/*
 * Each get() builds a new StaffModeSelectionActivityFactory on the stored component; nothing is
 * cached, so two calls never return the same object.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StaffModeSelectionActivityFactory to the injector map.
 */
public final class StaffModeSelectionActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StaffModeSelectionActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StaffModeSelectionActivityFactory(null);
    }
}
