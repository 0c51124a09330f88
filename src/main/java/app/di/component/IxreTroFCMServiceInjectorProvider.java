/*
 * Each get() call builds a fresh IxreTroFCMServiceFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's IxreTroFCMServiceFactory to the injector map.
 */
public final class IxreTroFCMServiceInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public IxreTroFCMServiceInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new IxreTroFCMServiceFactory(null);
    }
}
