/*
 * Each get() call builds a fresh DeepLinkingActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's DeepLinkingActivityFactory to the injector map.
 */
public final class DeepLinkingActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public DeepLinkingActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new DeepLinkingActivityFactory(null);
    }
}
