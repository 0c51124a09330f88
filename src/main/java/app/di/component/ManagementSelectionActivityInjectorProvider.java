/*
 * Each get() call builds a fresh ManagementSelectionActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ManagementSelectionActivityFactory to the injector map.
 */
public final class ManagementSelectionActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ManagementSelectionActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ManagementSelectionActivityFactory(null);
    }
}
