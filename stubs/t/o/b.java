package t.o;

import rx.functions.Action1;

/**
 * Adapter for RxJava 1's Action1 under R8's short name t.o.b: the app's implementers override
 * e(value), to which the real call(value) forwards.
 */
public interface b<T> extends Action1<T> {
    void e(T value);

    @Override
    default void call(T value) {
        e(value);
    }
}
