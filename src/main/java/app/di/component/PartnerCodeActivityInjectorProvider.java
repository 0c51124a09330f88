/*
 * Each get() call builds a fresh PartnerCodeActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PartnerCodeActivityFactory to the injector map.
 */
public final class PartnerCodeActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PartnerCodeActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PartnerCodeActivityFactory(null);
    }
}
