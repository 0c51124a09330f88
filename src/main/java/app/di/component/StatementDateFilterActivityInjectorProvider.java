/*
 * Wraps one AppComponentImpl and, on every get(), returns a freshly built
 * StatementDateFilterActivityFactory tied to it through Java's qualified inner-class creation.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StatementDateFilterActivityFactory to the injector map.
 */
public final class StatementDateFilterActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StatementDateFilterActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StatementDateFilterActivityFactory(null);
    }
}
