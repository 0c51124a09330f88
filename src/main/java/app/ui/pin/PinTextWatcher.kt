/*
 * Only afterTextChanged acts, so PinView sees the whole text after each edit rather than the
 * change itself. A null Editable is passed on as an empty string.
 */
package app.ui.pin

import android.text.Editable
import android.text.TextWatcher
import com.ixretro.android.widget.pin.PinView

/**
 * Hands the PIN field's text to PinView.handlePinInput after every edit, which colours the dots
 * and acts on a complete six-digit entry.
 */
class PinTextWatcher(private val pinView: PinView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        PinView.handlePinInput(pinView, s?.toString() ?: "")
    }
}
