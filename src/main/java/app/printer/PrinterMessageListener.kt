/*
 * Callback that PrintManager implements; each message moves the current job to pending.
 */
package app.printer

import android.bluetooth.BluetoothDevice

interface PrinterMessageListener {
    fun onPrinterMessage(device: BluetoothDevice, message: String)
}
