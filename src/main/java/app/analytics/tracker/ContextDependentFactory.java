/*
 * Dependency provider that builds a CompositeAnalyticTracker from a Context and a
 * CoroutineContext, each taken from its own provider on every get call.
 */
package app.analytics.tracker;

import android.content.Context;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class ContextDependentFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<CoroutineContext> dependencyProvider;

    public ContextDependentFactory(Provider<Context> contextProvider, Provider<CoroutineContext> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }
    @Override
    public Object get() {
        Context context = contextProvider.get();
        CoroutineContext context2 = dependencyProvider.get();
        // Each call builds a new tracker, so no instance is shared unless the caller keeps one;
        // the Context goes first and the coroutine context second.
        return new CompositeAnalyticTracker(context, context2);
    }
}
