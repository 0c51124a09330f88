/*
 * Each get() call builds a fresh OnboardingPageFragmentFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's OnboardingPageFragmentFactory to the injector map.
 */
public final class OnboardingPageFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public OnboardingPageFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new OnboardingPageFragmentFactory(null);
    }
}
