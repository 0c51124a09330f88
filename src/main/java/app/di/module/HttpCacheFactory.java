/*
 * Creates an OkHttp Cache rooted at the http_cache folder under the context's cache directory.
 */
package app.di.module;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The HTTP response cache both clients share: 10 MB in the app's cache directory.
 */
public final class HttpCacheFactory implements o.a.a<Cache> {
    public final Provider<Context> contextProvider;

    public HttpCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public Cache get() {
        File directory = new File(contextProvider.get().getCacheDir(), "http_cache");
        // 10 × 1024 × 1024 = 10,485,760 bytes; past that size OkHttp evicts the least recently
        // used entries.
        return new Cache(directory, 10L * 1024 * 1024);
    }
}
