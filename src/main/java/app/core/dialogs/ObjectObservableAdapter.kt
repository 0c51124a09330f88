package app.core.dialogs

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ObjectObservableAdapter<T>(
  private val source: Observable
) : n.a.d {
  // Emits the field value on every change and unregisters the callback on cancel
  override fun a(subscriber: n.a.c) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = ObjectObserver(subscriber)
    val observable = source
    val subscription = ObjectSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.c(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class ObjectObserver(private val subscriber: n.a.c) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A null field value is passed to b as is; a wrong source type goes to a.
      try { subscriber.b((observable as ObservableField<*>).get()) }
      catch (exception: Exception) { subscriber.a(exception) }
    }
  }

  class ObjectSubscription(
    private val observable: Observable,
    private val observer: ObjectObserver
  ) : n.a.i.c {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
