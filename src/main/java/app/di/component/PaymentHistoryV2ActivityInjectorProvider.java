/*
 * Each get() call builds a fresh PaymentHistoryV2ActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PaymentHistoryV2ActivityFactory to the injector map.
 */
public final class PaymentHistoryV2ActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PaymentHistoryV2ActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PaymentHistoryV2ActivityFactory(null);
    }
}
