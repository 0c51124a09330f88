/*
 * Each get() call builds a fresh OnboardingActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OnboardingActivityFactory to the injector map.
 */
public final class OnboardingActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OnboardingActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OnboardingActivityFactory(null);
    }
}
