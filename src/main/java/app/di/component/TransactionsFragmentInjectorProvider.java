/*
 * Each get() yields a distinct TransactionsFragmentFactory whose enclosing instance is the
 * component captured at construction; the field is final and never reassigned.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's TransactionsFragmentFactory to the injector map.
 */
public final class TransactionsFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public TransactionsFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TransactionsFragmentFactory(null);
    }
}
