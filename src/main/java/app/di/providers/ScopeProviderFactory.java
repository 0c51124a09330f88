/*
 * Supplies the main-thread coroutine dispatcher from the kotlinx.coroutines Dispatchers object.
 */
package app.di.providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ScopeProviderFactory implements Provider<MainCoroutineDispatcher> {

    public static final class InstanceHolder {
        /**
         * The JVM creates this shared instance lazily, when the holder class is first initialized.
         */
        public static final ScopeProviderFactory instance = new ScopeProviderFactory();
    }

    public MainCoroutineDispatcher get() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher provided = Dispatchers.getMain();
        // If Dispatchers.getMain ever returned null, this check would throw NullPointerException
        // with the given message.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
