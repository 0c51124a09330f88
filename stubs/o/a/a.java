package o.a;

import javax.inject.Provider;

/**
 * Adapter for javax.inject.Provider under R8's short name o.a.a, which the app component's
 * injector providers implement; they already override the real get().
 */
public interface a<T> extends Provider<T> {
}
