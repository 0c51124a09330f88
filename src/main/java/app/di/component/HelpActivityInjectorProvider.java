/*
 * Each get() call builds a fresh HelpActivityFactory tied to the stored component, passing null to
 * its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's HelpActivityFactory to the injector map.
 */
public final class HelpActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public HelpActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new HelpActivityFactory(null);
    }
}
