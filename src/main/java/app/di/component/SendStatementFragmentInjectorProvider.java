/*
 * Each get() call builds a fresh SendStatementFragmentFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SendStatementFragmentFactory to the injector map.
 */
public final class SendStatementFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SendStatementFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SendStatementFragmentFactory(null);
    }
}
