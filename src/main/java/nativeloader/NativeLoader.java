/*
 * Process-wide holder for the single LibraryLoader that loadLibrary delegates to; init must run
 * once before any library is loaded.
 */
package nativeloader;

public class NativeLoader {
    public static LibraryLoader delegate;

    public static synchronized void init(LibraryLoader loaderDelegate) {
        // A second init throws even when given the same delegate; init(null) leaves the loader
        // uninitialized, so a later init is still allowed.
        if (delegate != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }

        delegate = loaderDelegate;
    }

    public static synchronized boolean isInitialized() {
        return delegate != null;
    }

    public static boolean loadLibrary(String libraryName) {
        LibraryLoader d;

        synchronized (NativeLoader.class) {
            // The delegate is read under the lock, but load runs outside it, so a slow load does
            // not block other callers of init or isInitialized.
            d = delegate;
            if(d == null){
                throw new IllegalStateException("NativeLoader has not been initialized." +
                        "  To use standard native library loading, call " +
                        "NativeLoader.init(new SystemDelegate()).");
            }
        }

        return d.load(libraryName);
    }
}
