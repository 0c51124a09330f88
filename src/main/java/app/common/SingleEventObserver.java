package app.common;

/**
 * Wraps an observer so each value set pending on the owner is delivered at most once.
 */
public final class SingleEventObserver implements i.q.p_2 {
    public final i.q.p_2 observer;
    public final SingleLiveEvent owner;


    public SingleEventObserver(SingleLiveEvent singleLiveEvent, i.q.p_2 observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void d(Object obj) {
        // only a pending value reaches the observer, and only once
        if (this.owner.pending.compareAndSet(true, false)) {
            this.observer.d(obj);
        }
    }
}
