/*
 * Each get() call builds a fresh SetUpECardActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetUpECardActivityFactory to the injector map.
 */
public final class SetUpECardActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetUpECardActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetUpECardActivityFactory(null);
    }
}
