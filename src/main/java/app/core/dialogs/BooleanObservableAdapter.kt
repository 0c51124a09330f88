package app.core.dialogs

import androidx.databinding.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Cancellable
import androidx.databinding.ObservableBoolean

class BooleanObservableAdapter<T>(
  private val source: Observable
) : ObservableOnSubscribe<Boolean> {
  // Emits the boolean value on every change and unregisters the callback on cancel
  override fun subscribe(subscriber: ObservableEmitter<Boolean>) {
    // Nothing is emitted on subscribe; only later property changes reach the subscriber.
    val observer = BooleanObserver(subscriber)
    val observable = source
    val subscription = BooleanSubscription(observable, observer)
    // Handed over before registering, so the subscriber can cancel before any value arrives.
    subscriber.setCancellable(subscription)
    observable.addOnPropertyChangedCallback(observer)
  }

  class BooleanObserver(private val subscriber: ObservableEmitter<Boolean>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable, index: Int) {
      // A source that is not ObservableBoolean makes the cast throw; that exception goes to onError.
      try { subscriber.onNext((observable as ObservableBoolean).get()) }
      catch (exception: Exception) { subscriber.onError(exception) }
    }
  }

  class BooleanSubscription(
    private val observable: Observable,
    private val observer: BooleanObserver
  ) : Cancellable {
    override fun cancel() {
      observable.removeOnPropertyChangedCallback(observer)
    }
  }

}
