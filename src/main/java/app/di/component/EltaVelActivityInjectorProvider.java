/*
 * Each get() call builds a fresh EltaVelActivityFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's EltaVelActivityFactory to the injector map.
 */
public final class EltaVelActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public EltaVelActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EltaVelActivityFactory(null);
    }
}
