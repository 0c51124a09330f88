/*
 * Each get() call builds a fresh ReportDialogFragmentFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ReportDialogFragmentFactory to the injector map.
 */
public final class ReportDialogFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ReportDialogFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReportDialogFragmentFactory(null);
    }
}
