/*
 * Each get() call builds a fresh SetupBankActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SetupBankActivityFactory to the injector map.
 */
public final class SetupBankActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SetupBankActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SetupBankActivityFactory(null);
    }
}
