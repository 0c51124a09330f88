/*
 * Each get() call builds a fresh ServiceHomeFragmentFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ServiceHomeFragmentFactory to the injector map.
 */
public final class ServiceHomeFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ServiceHomeFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ServiceHomeFragmentFactory(null);
    }
}
