/*
 * Each get() call builds a fresh HomeFragmentFactory tied to the stored component, passing null to
 * its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's HomeFragmentFactory to the injector map.
 */
public final class HomeFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public HomeFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HomeFragmentFactory(null);
    }
}
