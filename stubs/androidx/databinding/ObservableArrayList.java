/*
 * Each overridden change is applied first and then reported to a snapshot of the callbacks, so
 * they see the new contents. removeRange is not overridden here, so it changes the list without a
 * report, unlike the library, which reports it as a removed range.
 */
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for ObservableArrayList of the androidx data-binding runtime
 * (androidx.databinding:databinding-runtime, not served on Maven Central): an ArrayList that tells
 * its OnListChangedCallbacks about add, addAll, clear, remove and set (the iterator's remove goes
 * through remove(int) and is reported too).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient List<OnListChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnListChangedCallback(
            OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    @Override
    public boolean add(T item) {
        super.add(item);
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index, item);
        notifyInserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        int start = size();
        boolean added = super.addAll(items);
        if (added) {
            notifyInserted(start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> items) {
        int oldSize = size();
        boolean added = super.addAll(index, items);
        if (added) {
            notifyInserted(index, size() - oldSize);
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRemoved(0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notifyRemoved(index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T item) {
        T old = super.set(index, item);
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return old;
    }

    private void notifyInserted(int start, int count) {
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    private void notifyRemoved(int start, int count) {
        for (OnListChangedCallback callback : callbacks()) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }

    // A copy, so callbacks may add or remove callbacks while being called.
    private synchronized OnListChangedCallback[] callbacks() {
        if (mCallbacks == null) {
            return new OnListChangedCallback[0];
        }
        return mCallbacks.toArray(new OnListChangedCallback[0]);
    }
}
