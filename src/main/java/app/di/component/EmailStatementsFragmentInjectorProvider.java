/*
 * Each get() call builds a fresh EmailStatementsFragmentFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's EmailStatementsFragmentFactory to the injector map.
 */
public final class EmailStatementsFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public EmailStatementsFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new EmailStatementsFragmentFactory(null);
    }
}
