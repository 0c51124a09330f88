/*
 * Each get() call builds a fresh ManagerLoginActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ManagerLoginActivityFactory to the injector map.
 */
public final class ManagerLoginActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ManagerLoginActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ManagerLoginActivityFactory(null);
    }
}
