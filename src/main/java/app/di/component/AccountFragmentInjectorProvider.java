/*
 * Each get() call builds a fresh AccountFragmentFactory tied to the stored component, passing null
 * to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's AccountFragmentFactory to the injector map.
 */
public final class AccountFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public AccountFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AccountFragmentFactory(null);
    }
}
