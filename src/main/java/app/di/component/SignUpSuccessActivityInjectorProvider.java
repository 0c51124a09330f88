/*
 * Each get() call builds a fresh SignUpSuccessActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SignUpSuccessActivityFactory to the injector map.
 */
public final class SignUpSuccessActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SignUpSuccessActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SignUpSuccessActivityFactory(null);
    }
}
