/*
 * Stores one AppComponentImpl and answers each get() with a new TrainingVideosActivityFactory
 * belonging to it; null is the only argument that factory is given.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's TrainingVideosActivityFactory to the injector map.
 */
public final class TrainingVideosActivityInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public TrainingVideosActivityInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TrainingVideosActivityFactory(null);
    }
}
