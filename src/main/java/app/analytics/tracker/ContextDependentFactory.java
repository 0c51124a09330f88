package app.analytics.tracker;

import android.content.Context;

/**
 * Builds a new CompositeAnalyticTracker on every get(), reading both providers each time, with
 * Context first.
 */
public final class ContextDependentFactory implements o.a.a {
    public final o.a.a<Context> contextProvider;
    public final o.a.a<p.n.f_2> dependencyProvider;

    public ContextDependentFactory(o.a.a<Context> contextProvider, o.a.a<p.n.f_2> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }
    @Override
    public Object get() {
        Context context = contextProvider.get();
        p.n.f_2 context2 = dependencyProvider.get();
        return new CompositeAnalyticTracker(context, context2);
    }
}
