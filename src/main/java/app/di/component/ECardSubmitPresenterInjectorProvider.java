/*
 * Each get() call builds a fresh ECardSubmitPresenterFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ECardSubmitPresenterFactory to the injector map.
 */
public final class ECardSubmitPresenterInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ECardSubmitPresenterInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ECardSubmitPresenterFactory(null);
    }
}
