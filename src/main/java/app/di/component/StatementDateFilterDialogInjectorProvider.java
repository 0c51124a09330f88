/*
 * Keeps the component passed to its constructor and builds a new StatementDateFilterDialogFactory
 * from it on each get(); the factory receives null as its argument.
 */
package app.di.component;

import o.a.a;

/**
 * Hands the component's StatementDateFilterDialogFactory to the injector map.
 */
public final class StatementDateFilterDialogInjectorProvider implements a<Object> {
    public final AppComponentImpl component;

    public StatementDateFilterDialogInjectorProvider(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new StatementDateFilterDialogFactory(null);
    }
}
