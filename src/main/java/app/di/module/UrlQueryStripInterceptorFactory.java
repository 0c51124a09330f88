/*
 * Constructs UrlQueryStripInterceptor with no arguments, so the factory needs no dependencies.
 */
package app.di.module;

import app.network.UrlQueryStripInterceptor;

import javax.inject.Provider;

/**
 * A new UrlQueryStripInterceptor on every call. Stateless; the one shared instance lives in
 * InstanceHolder.
 */
public final class UrlQueryStripInterceptorFactory implements o.a.a<UrlQueryStripInterceptor> {

    /**
     * INSTANCE is built lazily, the first time InstanceHolder is accessed, and exactly once per
     * class loader.
     */
    public static final class InstanceHolder {
        public static final UrlQueryStripInterceptorFactory INSTANCE = new UrlQueryStripInterceptorFactory();
    }

    public UrlQueryStripInterceptor get() {
        return new UrlQueryStripInterceptor();
    }
}
