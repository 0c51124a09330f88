/*
 * Builds a fresh CompositeAnalyticTracker on each get(), asking both injected providers for their
 * values only at that moment rather than at construction, so trackers are never shared between
 * callers.
 */
package app.analytics.tracker

import android.content.Context
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/**
 * A new tracker on every call, sending on the background context the second provider gives.
 */
class AnalyticTrackerProvider(
    private val contextProvider: Provider<Context>,
    private val bgContextProvider: Provider<CoroutineContext>
) : Provider<CompositeAnalyticTracker> {

    override fun get(): CompositeAnalyticTracker =
        CompositeAnalyticTracker(contextProvider.get(), bgContextProvider.get())
}
