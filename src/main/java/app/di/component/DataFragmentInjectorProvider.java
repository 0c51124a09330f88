/*
 * Each get() call builds a fresh DataFragmentFactory tied to the stored component, passing null to
 * its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's DataFragmentFactory to the injector map.
 */
public final class DataFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public DataFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DataFragmentFactory(null);
    }
}
