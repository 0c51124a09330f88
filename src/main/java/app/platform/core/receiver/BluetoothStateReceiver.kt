/*
 * Other broadcasts are ignored, and so are the in-between turning-on and turning-off states. The
 * callback is read at each broadcast, so it can be swapped or cleared while the receiver stays
 * registered.
 */
package app.platform.core.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.printer.events.PrintLifecycle

/**
 * Registered for BluetoothAdapter.ACTION_STATE_CHANGED: Bluetooth switched off is reported as
 * onStart, switched on as onStop, to whatever callback is set at the time.
 */
class BluetoothStateReceiver : BroadcastReceiver() {

    var callback: PrintLifecycle? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // A missing extra reads as ERROR, which matches neither branch.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> callback?.onStart()
            BluetoothAdapter.STATE_ON -> callback?.onStop()
        }
    }
}
