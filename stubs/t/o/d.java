package t.o;

import rx.functions.Func1;

/**
 * Adapter for RxJava 1's Func1 under R8's short name t.o.d: the app's implementers override
 * e(value), to which the real call(value) forwards.
 */
public interface d<T, R> extends Func1<T, R> {
    R e(T value);

    @Override
    default R call(T value) {
        return e(value);
    }
}
