/*
 * Each get() call builds a fresh MainActivityFactory tied to the stored component, passing null to
 * its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's MainActivityFactory to the injector map.
 */
public final class MainActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public MainActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MainActivityFactory(null);
    }
}
