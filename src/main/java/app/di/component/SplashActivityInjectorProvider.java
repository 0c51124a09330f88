/*
 * Each get() call builds a fresh SplashActivityFactory tied to the stored component; because that
 * field is final and set once in the constructor, every factory returned shares the same component
 * and nothing is cached.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's SplashActivityFactory to the injector map. Its type is also the access tag
 * that the component's constructor and every nested Factory take; null is passed for it.
 */
public final class SplashActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public SplashActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SplashActivityFactory(null);
    }
}
