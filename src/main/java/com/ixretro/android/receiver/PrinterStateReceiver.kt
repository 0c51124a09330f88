/*
 * Translates the Bluetooth adapter state broadcast into calls on a PrintLifecycle.
 */
package com.ixretro.android.receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.printer.events.PrintLifecycle

/**
 * Registered by the printer settings screen for BluetoothAdapter.ACTION_STATE_CHANGED: Bluetooth
 * switched off is reported as onStart, switched on as onStop, to the callback set at the time.
 */
class PrinterStateReceiver : BroadcastReceiver() {

    /**
     * Read on every broadcast; null drops the event.
     */
    var actionCallback: PrintLifecycle? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // A missing extra reads as ERROR; that and the turning-on and turning-off states match no
        // branch and are ignored.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> actionCallback?.onStart()
            BluetoothAdapter.STATE_ON -> actionCallback?.onStop()
        }
    }
}
