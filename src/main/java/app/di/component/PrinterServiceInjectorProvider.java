/*
 * Each get() call builds a fresh PrinterServiceFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PrinterServiceFactory to the injector map.
 */
public final class PrinterServiceInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PrinterServiceInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PrinterServiceFactory(null);
    }
}
