package app.core.dialogs

import androidx.databinding.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import androidx.databinding.ObservableField

class ObjectObservableAdapter<T : Any>(
  private val source: Observable
) : ObservableOnSubscribe<T> {
  // Emits the field value on every change and unregisters the callback on cancel
  override fun subscribe(subscriber: ObservableEmitter<T>) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = ObjectObserver(subscriber)
    val observable = source
    val subscription = ObjectSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.setCancellable(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class ObjectObserver<T : Any>(private val subscriber: ObservableEmitter<T>) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A null field value is passed to onNext as is; a wrong source type goes to onError.
      try { subscriber.onNext((observable as ObservableField<*>).get() as T) }
      catch (exception: Exception) { subscriber.onError(exception) }
    }
  }

  class ObjectSubscription(
    private val observable: Observable,
    private val observer: ObjectObserver<*>
  ) : Cancellable {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
