/*
 * Every setValue raises the pending flag first, and every observer is registered wrapped in a
 * SingleEventObserver that holds this event. Registering while observers are active is still
 * allowed and only writes a log message.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that flags each new value as pending for its single observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            AppLogger.logMessage("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, SingleEventObserver(this, observer))
    }

    override fun setValue(t: T?) {
        // The flag is raised before super.setValue, which notifies active observers synchronously.
        pending.set(true)
        super.setValue(t)
    }
}
