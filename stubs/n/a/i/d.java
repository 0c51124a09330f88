package n.a.i;

import io.reactivex.functions.Consumer;

/**
 * Adapter for RxJava 2's Consumer under R8's short name n.a.i.d: the app's implementers
 * override a(value), to which the real accept(value) forwards.
 */
public interface d<T> extends Consumer<T> {
    void a(T value);

    @Override
    default void accept(T value) {
        a(value);
    }
}
