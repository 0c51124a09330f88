/*
 * Each get() call builds a fresh CancellationCodeFAQActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's CancellationCodeFAQActivityFactory to the injector map.
 */
public final class CancellationCodeFAQActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public CancellationCodeFAQActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new CancellationCodeFAQActivityFactory(null);
    }
}
