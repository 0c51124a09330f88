package app.core.dialogs

import androidx.databinding.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import androidx.databinding.ObservableInt

class IntObservableAdapter<T>(
  private val source: Observable
) : ObservableOnSubscribe<Int> {
  // Emits the int value on every change and unregisters the callback on cancel
  override fun subscribe(subscriber: ObservableEmitter<Int>) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = IntObserver(subscriber)
    val observable = source
    val subscription = IntSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.setCancellable(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class IntObserver(private val subscriber: ObservableEmitter<Int>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A source that is not ObservableInt makes the cast throw; that exception goes to onError.
      try { subscriber.onNext((observable as ObservableInt).get()) }
      catch (exception: Exception) { subscriber.onError(exception) }
    }
  }

  class IntSubscription(
    private val observable: Observable,
    private val observer: IntObserver
  ) : Cancellable {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
