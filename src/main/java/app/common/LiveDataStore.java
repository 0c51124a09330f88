/*
 * Keeps one process-wide registry of MutableLiveData channels, looked up by string key and created
 * on first request. Each observer added to a channel is wrapped in a SkipFirstObserver. The
 * wrapper's starting flag is the channel's sticky field, which getLiveData recomputes on every
 * lookup: true when the channel holds no value, false when it already holds one. A channel removes
 * itself from the registry when its last observer is removed, so the next lookup for that key
 * builds a new, empty channel.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import i.q.p_2;

public final class LiveDataStore {
    public static LiveDataStore instance;


    public final ConcurrentHashMap<String, CachedLiveData<?>> liveDataMap = new ConcurrentHashMap<>();


    public static synchronized LiveDataStore getInstance() {
        if (instance == null) {
            instance = new LiveDataStore();
        }
        return instance;
    }

    /**
     * The lookup and the insert both run under the store's monitor, so concurrent callers asking
     * for the same new key share one instance.
     */
    public final synchronized LiveDataKey<?> getLiveData(String key) {
        CachedLiveData<?> cachedLiveData;
        CachedLiveData<?> existing = this.liveDataMap.get(key);
        if (existing == null) {
            cachedLiveData = new CachedLiveData<>(key, false);
            this.liveDataMap.put(key, cachedLiveData);
        } else {
            cachedLiveData = existing;
        }
        // For example, a channel holding "x" gets sticky=false, so the next observer added has its
        // first delivery dropped, while an empty channel gets sticky=true and passes every
        // delivery; wrappers built earlier keep their old flag.
        cachedLiveData.sticky = cachedLiveData.getValue() == null;
        return cachedLiveData;
    }

    public static final class CachedLiveData<T> extends MutableLiveData<T> implements LiveDataKey<T> {
        public final String key;
        public boolean sticky;
        /**
         * Maps each caller's observer to the wrapper actually registered with LiveData, because
         * removeObserver receives the caller's observer, not the wrapper.
         */
        private final ConcurrentHashMap<Observer<? super T>, Observer<? super T>> wrappers = new ConcurrentHashMap<>();

        public CachedLiveData(String key, boolean sticky) {
            this.key = key;
            this.sticky = sticky;
            new Handler(Looper.getMainLooper());
        }

        @Override
        public void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
            Observer<? super T> wrapper = new SkipFirstObserver<>(observer, this.sticky);
            this.wrappers.put(observer, wrapper);
            super.observe(lifecycleOwner, wrapper);
        }

        @Override
        public void observeForever(Observer<? super T> observer) {
            Observer<? super T> wrapper = new SkipFirstObserver<>(observer, this.sticky);
            this.wrappers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        @Override
        public void removeObserver(Observer<? super T> observer) {
            // An argument that is not a known caller observer may be a wrapper itself, so it is
            // removed from the values and passed on unchanged.
            Observer<? super T> wrapper = this.wrappers.remove(observer);
            if (wrapper == null) {
                this.wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
            // drop the entry once nobody observes it any more
            boolean hasObservers = hasObservers();
            if (!hasObservers) {
                LiveDataStore.getInstance().liveDataMap.remove(this.key);
            }
        }
    }

    public static final class SkipFirstObserver<T> implements p_2<T> {
        public final Observer<T> delegate;
        public boolean skipped;

        public SkipFirstObserver(Observer<T> observer, boolean skipped) {
            this.delegate = observer;
            this.skipped = skipped;
        }

        @Override
        public void d(T t) {
            // skipped starts as the sticky flag; when false, the first call only flips it, so
            // exactly one value is swallowed and later calls reach the delegate.
            if (!this.skipped) {
                this.skipped = true;
                return;
            }
            Observer<T> observer = this.delegate;
            if (observer != null) {
                observer.onChanged(t);
            }
        }
    }

    public interface LiveDataKey<T> {
    }
}
