package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import i.q.j_2;
import i.q.o_2;
import i.q.p_2;

/**
 * Process-wide registry of live data, one entry per string key, kept while the entry has
 * observers.
 */
public final class LiveDataStore {
    public static LiveDataStore instance;


    public final ConcurrentHashMap<String, CachedLiveData<?>> liveDataMap = new ConcurrentHashMap<>();


    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized LiveDataStore getInstance() {
        if (instance == null) {
            instance = new LiveDataStore();
        }
        return instance;
    }

    /**
     * Synchronized so two callers asking for the same new key cannot create separate entries.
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
        // sticky is recomputed from d() on every lookup, and each observer added afterwards
        // captures the value current at that time.
        cachedLiveData.sticky = cachedLiveData.d() == null;
        return cachedLiveData;
    }

    public static final class CachedLiveData<T> extends o_2<T> implements LiveDataKey<T> {
        public final String key;
        public boolean sticky;

        public CachedLiveData(String key, boolean sticky) {
            this.key = key;
            this.sticky = sticky;
            new Handler(Looper.getMainLooper());
        }

        @Override
        public void e(j_2 lifecycleOwner, p_2<? super T> observer) {
            // The wrapper copies sticky at registration, so later changes to sticky leave existing
            // observers untouched.
            super.e(lifecycleOwner, new SkipFirstObserver<>(observer, this.sticky));
        }

        @Override
        public void f(p_2<? super T> observer) {
            super.f(new SkipFirstObserver<>(observer, this.sticky));
        }

        @Override
        public void i(p_2<? super T> observer) {
            super.i(observer);
            // drop the entry once nobody observes it any more
            boolean hasObservers = b_3.j > 0;
            if (!hasObservers) {
                LiveDataStore.getInstance().liveDataMap.remove(this.key);
            }
        }
    }

    /**
     * Constructed with false it drops the first value and forwards every later one; with true it
     * forwards everything.
     */
    public static final class SkipFirstObserver<T> implements p_2<T> {
        public final p_2<T> delegate;
        public boolean skipped;

        public SkipFirstObserver(p_2<T> observer, boolean skipped) {
            this.delegate = observer;
            this.skipped = skipped;
        }

        @Override
        public void d(T t) {
            if (!this.skipped) {
                this.skipped = true;
                return;
            }
            p_2<T> observer = this.delegate;
            // A null delegate makes delivery a no-op after the first value.
            if (observer != null) {
                observer.d(t);
            }
        }
    }

    public interface LiveDataKey<T> {
    }
}
