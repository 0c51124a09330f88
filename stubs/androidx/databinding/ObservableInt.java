/*
 * Setting the int already held notifies no one.
 */
package androidx.databinding;

/**
 * Stand-in for ObservableInt of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): holds an int and calls
 * notifyChange when it is set to a different value.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
