/*
 * Each get() call builds a fresh LoginOTPActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's LoginOTPActivityFactory to the injector map.
 */
public final class LoginOTPActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public LoginOTPActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LoginOTPActivityFactory(null);
    }
}
