/*
 * Each get() call builds a fresh PhotoGalleryActivityFactory tied to the stored component, passing
 * null to its constructor, so nothing is cached between calls.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's PhotoGalleryActivityFactory to the injector map.
 */
public final class PhotoGalleryActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public PhotoGalleryActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new PhotoGalleryActivityFactory(null);
    }
}
