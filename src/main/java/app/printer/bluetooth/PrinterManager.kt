/*
 * Tracks paired Bluetooth printers and keeps two string sets in SharedPreferences: stored entries
 * of the form name&&mac&&58 and the MACs that are enabled. getBondedPrinters gives the current
 * pairing state by filtering the adapter's bonded devices to the imaging class, and
 * syncStoredPrinters brings both stored sets in line with it. connect opens an RFCOMM socket to
 * one device, keeps it in a field and reports failures through errorCallback. Every read copies
 * the preference set into a new HashSet before changing it and writes it back with apply, so the
 * set returned by getStringSet is not modified in place.
 */
package app.printer.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import app.printer.PrinterMessageListener
import java.io.IOException

class PrinterManager(private val context: Context, val preferences: SharedPreferences) {

    /**
     * Holds at most one socket at a time; connect closes the previous one before it replaces it.
     */
    private var socket: BluetoothSocket? = null
    /**
     * Receives the device and the exception message, or an empty string when that message is null,
     * whenever connecting, or closing after a failed connect, throws.
     */
    var errorCallback: PrinterMessageListener? = null

    /**
     * Returns the connected socket, or null once the error has been reported;
     * BluetoothSocket.connect blocks until it succeeds or fails, so this call blocks the calling
     * thread as well.
     */
    fun connect(device: BluetoothDevice): BluetoothSocket? {
        // Always close existing socket
        socket?.run {
            // A failure to close the old socket is only printed, so it does not stop the new
            // connection attempt.
            try { close() } catch (e: IOException) { e.printStackTrace() }
        }

        // Connect to a new socket
        try {
            socket = device.createRfcommSocketToServiceRecord(SppConstants.sppUuid)
            socket!!.connect()
        } catch (e: IOException) {
            // If closing the failed socket also throws, only this second message is reported and
            // the first one is dropped.
            try {
                socket?.close()
            } catch (e2: IOException) {
                errorCallback?.onPrinterMessage(device, e2.message ?: "")
                return null
            }
            errorCallback?.onPrinterMessage(device, e.message ?: "")
            return null
        }

        return socket
    }

    /**
     * Adding a MAC that is already present leaves the set unchanged, but the set is still written
     * back.
     */
    fun enablePrinter(printerMacAddress: String) {
        val enabledPrinters = getEnabledMacs()
        val editor = preferences.edit()
        if (!enabledPrinters.contains(printerMacAddress)) {
            enabledPrinters.add(printerMacAddress)
        }
        editor.putStringSet(ENABLED_PRINTER_MAC, enabledPrinters)
        editor.apply()
    }

    fun disablePrinter(printerMacAddress: String) {
        val enabledPrinters = getEnabledMacs()
        enabledPrinters.remove(printerMacAddress)
        preferences.edit().putStringSet(ENABLED_PRINTER_MAC, enabledPrinters).apply()
    }

    /**
     * Copies the stored set; when the key is absent the result is an empty set.
     */
    fun getEnabledMacs(): HashSet<String> = HashSet(preferences.getStringSet(ENABLED_PRINTER_MAC, setOf()))

    fun getBondedPrinters(): List<BluetoothDevice> {
        val deviceList = mutableListOf<BluetoothDevice>()
        val bondedDevices = BluetoothAdapter.getDefaultAdapter().bondedDevices
        if (bondedDevices.size > 0) {
            for (device in bondedDevices) {
                deviceList.add(device)
            }
        }
        // Keeps only the devices whose major device class is IMAGING.
        return deviceList.filter { it.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING }
    }

    /**
     * The LinkedHashSet keeps the order of getBondedPrinters and drops duplicate addresses.
     */
    fun getBondedPrinterAddresses(): Set<String> = getBondedPrinters().mapTo(LinkedHashSet()) { it.address }

    fun getStoredPrinters(): HashSet<String> = HashSet(preferences.getStringSet(STORED_PRINTERS, setOf()))

    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter().isEnabled

    /**
     * Stays true until either key has been written, even with an empty set; after the clearing
     * branch of syncStoredPrinters both keys exist, so this returns false.
     */
    fun isFirstRun(): Boolean = !(preferences.contains(ENABLED_PRINTER_MAC) || preferences.contains(STORED_PRINTERS))

    fun isPrinterAvailable(): Boolean {
        if (isBluetoothEnabled()) {
            return getBondedPrinters().isNotEmpty()
        }

        // With Bluetooth off the bonded list is not checked: once anything has been stored this
        // reports available, and on a first run it reports unavailable.
        return if (isFirstRun()) false else true
    }

    fun openBluetoothSettings() {
        val settingsIntent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        // Starting an activity from a Context that is not an Activity requires NEW_TASK.
        settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(settingsIntent)
    }

    fun syncStoredPrinters() {
        when {
            // Runs only when the bonded MACs differ from the stored MACs.
            getBondedPrinterAddresses() != getStoredPrinters().mapNotNullTo(HashSet()) { it.split("&&").getOrNull(1) } -> {
                // Reached only when the bonded MACs differ from the second &&-field of the stored
                // entries, and getOrNull skips entries without that field. Example: bonded {A} and
                // stored {P&&A&&58} compare equal, so nothing is written.
                when {
                    //nothing stored yet => store every bonded printer
                    isFirstRun() -> {
                        // A first run with no bonded printers writes nothing, so the next call is
                        // still treated as a first run.
                        if (getBondedPrinters().isNotEmpty()) {
                            val editor = preferences.edit()

                            // This branch does not add new entries to the enabled set, so
                            // ENABLED_PRINTER_MAC stays unwritten.
                            val printers = getStoredPrinters()
                            getBondedPrinters().forEach {
                                val printerEntry = "${it.name}&&${it.address}&&58"
                                if (!printers.contains(printerEntry)) {
                                    printers.add(printerEntry)
                                }
                            }

                            editor.putStringSet(STORED_PRINTERS, printers)
                            editor.apply()
                        }
                    }

                    //no printers are paired but we have stored some => delete the entire storage
                    !isFirstRun() && getBondedPrinters().isEmpty() -> {
                        // Both sets are written back empty instead of being removed, so isFirstRun
                        // returns false afterwards.
                        val editor = preferences.edit()

                        val printers = getStoredPrinters()
                        printers.clear()
                        editor.putStringSet(STORED_PRINTERS, printers)

                        val enabledPrinters = getEnabledMacs()
                        enabledPrinters.clear()
                        editor.putStringSet(ENABLED_PRINTER_MAC, enabledPrinters)
                        editor.apply()
                    }

                    //bonded printers are available and we have stored some printer details
                    !isFirstRun() && getBondedPrinters().isNotEmpty() -> {
                        //first handle newly bonded printers and store their details
                        val editor = preferences.edit()

                        val bondedPrinters = getBondedPrinters()
                        val savedPrinters = getStoredPrinters()
                        val enabledPrinters = getEnabledMacs()
                        // An entry counts as new when its whole name&&mac&&58 string is absent, so
                        // a device whose name has changed gets an extra entry and its MAC is
                        // enabled again.
                        bondedPrinters.forEach {
                            val printerEntry = "${it.name}&&${it.address}&&58"
                            if (!savedPrinters.contains(printerEntry)) {
                                savedPrinters.add(printerEntry)
                                enabledPrinters.add(it.address)
                            }
                        }

                        editor.putStringSet(STORED_PRINTERS, savedPrinters)
                        editor.putStringSet(ENABLED_PRINTER_MAC, enabledPrinters)
                        // apply updates the in-memory values at once, so the second pass below
                        // already reads the entries added here.
                        editor.apply()

                        //then handle no longer bonded printers and remove their details
                        val editor2 = preferences.edit()
                        val bondedPrinterMacs = getBondedPrinterAddresses()
                        val savedPrinters2 = getStoredPrinters()
                        val enabledPrinters2 = getEnabledMacs()
                        val iterator = savedPrinters2.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            // Takes the MAC from the second field; for example, Printer&&AA:BB&&58
                            // yields AA:BB, which is removed from both sets when it is no longer
                            // bonded.
                            val macAddress = entry.split("&&")[1]
                            if (!bondedPrinterMacs.contains(macAddress)) {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while the set is pruned.
                                iterator.remove()
                                enabledPrinters2.remove(macAddress)
                            }
                        }

                        editor2.putStringSet(STORED_PRINTERS, savedPrinters2)
                        editor2.putStringSet(ENABLED_PRINTER_MAC, enabledPrinters2)
                        editor2.apply()
                    }
                }
            }
        }
    }

    /**
     * Adds a name&&mac&&58 entry for the bonded printers to the stored set and leaves the enabled
     * set unchanged.
     */
    fun storeBondedPrinters() {
        val printers = getStoredPrinters()
        val editor = preferences.edit()
        getBondedPrinters().forEach {
            if (!printers.contains(it.address)) {
                printers.add("${it.name}&&${it.address}&&58")
            }
        }

        editor.putStringSet(STORED_PRINTERS, printers)
        editor.apply()
    }

    /**
     * Keys of the two string sets stored in the SharedPreferences passed to the constructor.
     */
    companion object {
        const val ENABLED_PRINTER_MAC = "ENABLED_PRINTER_MAC"
        const val STORED_PRINTERS = "STORED_PRINTERS"
    }
}
