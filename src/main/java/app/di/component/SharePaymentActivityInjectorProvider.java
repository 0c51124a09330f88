/*
 * Each get() call builds a fresh SharePaymentActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SharePaymentActivityFactory to the injector map.
 */
public final class SharePaymentActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SharePaymentActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SharePaymentActivityFactory(null);
    }
}
