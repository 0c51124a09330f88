/*
 * Each get() call builds a fresh SelectBusinessDialogFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SelectBusinessDialogFactory to the injector map.
 */
public final class SelectBusinessDialogInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SelectBusinessDialogInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SelectBusinessDialogFactory(null);
    }
}
