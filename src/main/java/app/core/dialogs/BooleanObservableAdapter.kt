package app.core.dialogs

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class BooleanObservableAdapter<T>(
  private val source: Observable
) : n.a.d {
  // Emits the boolean value on every change and unregisters the callback on cancel
  override fun a(subscriber: n.a.c) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = BooleanObserver(subscriber)
    val observable = source
    val subscription = BooleanSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.c(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class BooleanObserver(private val subscriber: n.a.c) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A source that is not ObservableBoolean makes the cast throw; that exception goes to a.
      try { subscriber.b((observable as ObservableBoolean).get()) }
      catch (exception: Exception) { subscriber.a(exception) }
    }
  }

  class BooleanSubscription(
    private val observable: Observable,
    private val observer: BooleanObserver
  ) : n.a.i.c {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
