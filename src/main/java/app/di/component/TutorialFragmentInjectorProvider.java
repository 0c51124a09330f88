/*
 * Builds a TutorialFragmentFactory from the held component on every get(); a null component would
 * make that qualified creation throw NullPointerException.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's TutorialFragmentFactory to the injector map.
 */
public final class TutorialFragmentInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public TutorialFragmentInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new TutorialFragmentFactory(null);
    }
}
