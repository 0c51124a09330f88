package l.a;

import dagger.android.AndroidInjector;

/**
 * Stands in under R8's name for dagger.android.AndroidInjector, which the app component's members
 * injectors implement as a(Object): inject forwards to a. The nested a_2 does the same for
 * AndroidInjector.Factory: create forwards to a.
 */
public interface a<T> extends AndroidInjector<T> {
    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    interface a_2<T> extends AndroidInjector.Factory<T> {
        a<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
