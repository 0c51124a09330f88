/*
 * Returns a new SwitchLanguageFragmentFactory per get(), created as an inner instance of the
 * stored component, which must be non-null or the creation throws.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SwitchLanguageFragmentFactory to the injector map.
 */
public final class SwitchLanguageFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SwitchLanguageFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SwitchLanguageFragmentFactory(null);
    }
}
