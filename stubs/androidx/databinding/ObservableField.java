/*
 * Change is judged by identity, so an equal but distinct object still notifies.
 */
package androidx.databinding;

/**
 * Stand-in for ObservableField of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): holds one value and
 * calls notifyChange when set to a different object.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
