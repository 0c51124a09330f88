/*
 * Callback that receives a PIN extracted from an incoming SMS message.
 */
package app.ui.pin

interface PinSmsListener {

    fun onPinReceived(pin: String)
}
