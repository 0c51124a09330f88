/*
 * get() returns Kotlin's Dispatchers.IO, the same dispatcher on every call.
 */
package app.di.module;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The background context, Dispatchers.IO. Stateless; the one shared instance lives in
 * InstanceHolder.
 */
public final class IoSchedulerFactory implements o.a.a<CoroutineContext> {

    /**
     * The JVM creates INSTANCE only when InstanceHolder is first touched, and class initialisation
     * makes it happen once.
     */
    public static final class InstanceHolder {
        public static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();
    }

    public CoroutineContext get() {
        return Dispatchers.getIO();
    }
}
