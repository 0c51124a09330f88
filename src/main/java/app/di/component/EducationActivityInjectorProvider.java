/*
 * Each get() call builds a fresh EducationActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's EducationActivityFactory to the injector map.
 */
public final class EducationActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public EducationActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EducationActivityFactory(null);
    }
}
