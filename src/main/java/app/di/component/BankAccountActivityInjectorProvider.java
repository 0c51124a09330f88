/*
 * Each get() call builds a fresh BankAccountActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's BankAccountActivityFactory to the injector map.
 */
public final class BankAccountActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public BankAccountActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BankAccountActivityFactory(null);
    }
}
