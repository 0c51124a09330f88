/*
 * Each get() call builds a fresh SignUpActivityFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SignUpActivityFactory to the injector map.
 */
public final class SignUpActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SignUpActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SignUpActivityFactory(null);
    }
}
