/*
 * Each get() call builds a fresh ECardsActivityFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ECardsActivityFactory to the injector map.
 */
public final class ECardsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ECardsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ECardsActivityFactory(null);
    }
}
