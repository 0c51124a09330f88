/*
 * Each get() call builds a fresh PaymentHistoryActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PaymentHistoryActivityFactory to the injector map.
 */
public final class PaymentHistoryActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PaymentHistoryActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PaymentHistoryActivityFactory(null);
    }
}
