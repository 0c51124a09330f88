/*
 * Forwards each finished text edit to a data binding InverseBindingListener so two-way binding
 * rereads the value; the before and during callbacks do nothing.
 */
package app.common

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener

class FilterTextWatcher(private val callback: InverseBindingListener) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no op
    }

    override fun afterTextChanged(s: Editable) {
        this.callback.onChange()
    }
}
