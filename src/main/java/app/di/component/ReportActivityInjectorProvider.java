/*
 * Each get() call builds a fresh ReportActivityFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's ReportActivityFactory to the injector map.
 */
public final class ReportActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public ReportActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ReportActivityFactory(null);
    }
}
