/*
 * Setting the value already held notifies no one.
 */
package androidx.databinding;

/**
 * Stand-in for ObservableBoolean of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): holds a boolean and
 * calls notifyChange when it is set to a different value.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
