/*
 * Each get() call builds a fresh OutletsActivityFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OutletsActivityFactory to the injector map.
 */
public final class OutletsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OutletsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OutletsActivityFactory(null);
    }
}
