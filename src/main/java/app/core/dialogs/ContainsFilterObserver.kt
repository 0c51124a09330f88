package app.core.dialogs

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import kotlin.jvm.internal.Ref

/**
 * Puts [needle] back into [filter] whenever the observed text no longer contains it.
 * The first change after [skipNext] was set is ignored and the flag is reset.
 */
class ContainsFilterObserver(
    val skipNext: Ref.BooleanRef,
    val needle: String,
    val filter: ObservableField<String>
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, index: Int) {
        val query = (sender as ObservableField<*>).get() as String?
        if (skipNext.element) {
            skipNext.element = false
            return
        }
        // Throws NullPointerException when the field holds null and this change is not skipped.
        if (!query!!.contains(needle)) {
            filter.set(needle)
        }
    }
}
