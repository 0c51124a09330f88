/*
 * Every get() creates another WebViewActivityFactory inside the stored AppComponentImpl; the
 * provider itself holds no state beyond that final reference.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's WebViewActivityFactory to the injector map.
 */
public final class WebViewActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public WebViewActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new WebViewActivityFactory(null);
    }
}
