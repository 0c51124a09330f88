package i.q;

import androidx.lifecycle.Observer;

/**
 * Adapter for AndroidX's lifecycle Observer under R8's short name i.q.p (p_2 in the source):
 * the app's implementers override d(value), to which the real onChanged(value) forwards.
 */
public interface p_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
