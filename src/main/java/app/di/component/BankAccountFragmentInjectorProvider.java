/*
 * Each get() call builds a fresh BankAccountFragmentFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's BankAccountFragmentFactory to the injector map.
 */
public final class BankAccountFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public BankAccountFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new BankAccountFragmentFactory(null);
    }
}
