/*
 * get() makes a new StarterKitActivityFactory as an inner object of the stored component; the
 * component reference is the only state kept.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StarterKitActivityFactory to the injector map.
 */
public final class StarterKitActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StarterKitActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StarterKitActivityFactory(null);
    }
}
