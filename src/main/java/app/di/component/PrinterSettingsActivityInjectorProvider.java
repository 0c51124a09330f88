/*
 * Each get() call builds a fresh PrinterSettingsActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PrinterSettingsActivityFactory to the injector map.
 */
public final class PrinterSettingsActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PrinterSettingsActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PrinterSettingsActivityFactory(null);
    }
}
