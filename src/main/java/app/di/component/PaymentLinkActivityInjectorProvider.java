/*
 * Each get() call builds a fresh PaymentLinkActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PaymentLinkActivityFactory to the injector map.
 */
public final class PaymentLinkActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PaymentLinkActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PaymentLinkActivityFactory(null);
    }
}
