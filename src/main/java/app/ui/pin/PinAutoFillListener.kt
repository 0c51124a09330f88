/*
 * Fills the PIN field with an SMS-received code only during one-time PIN verification, and places
 * the cursor after it.
 */
package app.ui.pin

import com.ixretro.android.widget.pin.PinView

class PinAutoFillListener(private val pinView: PinView) : PinSmsListener {

    override fun onPinReceived(pin: String) {

        if (pinView.currentStage == PinView.PinStage.VERIFY_ONE_TIME_PIN) {
            pinView.etPin.setText(pin)
            pinView.etPin.setSelection(pinView.etPin.text.length)
        }
    }
}
