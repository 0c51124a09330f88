package app.core.dialogs

import androidx.databinding.Observable
import androidx.databinding.ObservableInt

class IntObservableAdapter<T>(
  private val source: Observable
) : n.a.d {
  // Emits the int value on every change and unregisters the callback on cancel
  override fun a(subscriber: n.a.c) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = IntObserver(subscriber)
    val observable = source
    val subscription = IntSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.c(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class IntObserver(private val subscriber: n.a.c) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A source that is not ObservableInt makes the cast throw; that exception goes to a.
      try { subscriber.b((observable as ObservableInt).get()) }
      catch (exception: Exception) { subscriber.a(exception) }
    }
  }

  class IntSubscription(
    private val observable: Observable,
    private val observer: IntObserver
  ) : n.a.i.c {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
