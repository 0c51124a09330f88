/*
 * Each get() call builds a fresh SetupStarterkitActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetupStarterkitActivityFactory to the injector map.
 */
public final class SetupStarterkitActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetupStarterkitActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetupStarterkitActivityFactory(null);
    }
}
