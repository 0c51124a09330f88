/*
 * Each get() call builds a fresh SignUpOTPActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SignUpOTPActivityFactory to the injector map.
 */
public final class SignUpOTPActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SignUpOTPActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SignUpOTPActivityFactory(null);
    }
}
