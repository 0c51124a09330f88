/*
 * Answers get() with a newly created WebFragmentFactory belonging to the component it was
 * constructed with, passing null to that factory.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's WebFragmentFactory to the injector map.
 */
public final class WebFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public WebFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WebFragmentFactory(null);
    }
}
