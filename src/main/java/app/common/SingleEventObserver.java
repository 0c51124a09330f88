/*
 * Wraps an observer so a value reaches it only while the owning SingleLiveEvent is pending;
 * compareAndSet tests and clears that flag in one step, so among wrappers sharing an owner only
 * the first delivers.
 */
package app.common;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements i.q.p_2 {
    public final Observer observer;
    public final SingleLiveEvent owner;


    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void d(Object obj) {
        // only a pending value reaches the observer, and only once
        if (this.owner.getPending().compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
