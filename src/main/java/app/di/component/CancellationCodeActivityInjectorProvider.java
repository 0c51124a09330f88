/*
 * Each get() call builds a fresh CancellationCodeActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's CancellationCodeActivityFactory to the injector map.
 */
public final class CancellationCodeActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public CancellationCodeActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CancellationCodeActivityFactory(null);
    }
}
