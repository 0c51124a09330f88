/*
 * Callbacks sit in a plain list and are called in the order added; a null one is accepted here,
 * unlike the library's registry, which rejects it with IllegalArgumentException.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BaseObservable of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): keeps the registered
 * property callbacks and calls each with (this, fieldId) on notifyPropertyChanged, and with field
 * id 0 (all properties) on notifyChange.
 */
public class BaseObservable implements Observable {
    private List<OnPropertyChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells every callback that all properties may have changed (field id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    /** Tells every callback that the property with this BR id changed. */
    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            // A copy, so callbacks may add or remove callbacks while being called.
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
