/*
 * Each get() call builds a fresh MerchantCategoryCodeActivityFactory tied to the stored component,
 * passing null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's MerchantCategoryCodeActivityFactory to the injector map.
 */
public final class MerchantCategoryCodeActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public MerchantCategoryCodeActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MerchantCategoryCodeActivityFactory(null);
    }
}
