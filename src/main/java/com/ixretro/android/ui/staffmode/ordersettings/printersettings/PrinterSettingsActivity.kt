/*
 * Lists the stored Bluetooth printers with a per-printer enabled state and an "all printers"
 * checkbox, and keeps that list in step with Bluetooth state. onCreate may rebuild the stored
 * list, then creates the adapter and view model; onResume syncs state and calls refreshPrinters;
 * onStart and onStop register and unregister a receiver for adapter state changes. All printer
 * data is read through bluetoothHelper, whose preferences hold the STORED_PRINTERS and
 * ENABLED_PRINTER_MAC sets. refreshPrinters reads printersAdapter and printerSettingsViewModel, so
 * it must not run before onCreate has assigned them.
 */
package com.ixretro.android.ui.staffmode.ordersettings.printersettings

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixretro.android.R
import app.printing.BaseToolbarActivity
import app.printersettings.BackButtonListener
import app.printersettings.PrinterActionCallback
import app.printersettings.PrinterCheckedAction
import app.printersettings.PrinterListAdapter
import app.printersettings.PrinterSettingsViewModel
import app.data.TranslationHelper
import app.databinding.AbstractPrintersBinding
import app.inject.Injectable
import app.printer.DefaultPrintManager
import com.ixretro.android.receiver.PrinterStateReceiver
import app.printer.bluetooth.PrinterManager
import com.ixretro.android.widget.LgTextView
import javax.inject.Inject

/**
 *Printer Settings Screen
 */
class PrinterSettingsActivity : BaseToolbarActivity(), Injectable {
    /**
     * Not injected; onCreate builds it, and onResume and refreshPrinters read it afterwards.
     */
    lateinit var printerSettingsViewModel: PrinterSettingsViewModel

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var bluetoothHelper: PrinterManager

    @Inject
    lateinit var printerController: DefaultPrintManager

    /**
     * Built in onCreate; refreshPrinters replaces its stored and enabled lists and rebuilds its
     * paired MAC list on each call.
     */
    private lateinit var printersAdapter: PrinterListAdapter
    private val logTag = PrinterSettingsActivity::class.java.simpleName
    override val layoutResId: Int
        get() = R.layout.activity_printer_settings

    /**
     * Receives broadcasts only between onStart and onStop.
     */
    val printerStateReceiver = PrinterStateReceiver()

    companion object {
        // Used in onCreate as the index of the first stored printer entry.
        const val DEFAULT_FLAG = 0

        fun launch(context: Context) {
            val intent = Intent(context, PrinterSettingsActivity::class.java)
            // The new-task flag lets launch start the screen from a context that is not an
            // activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override val screenName: String
        get() = logTag

    /**
     * Copies the stored and enabled sets into the adapter, rebuilds the paired MAC list from the
     * stored entries, then redraws every row; callers run it after any change to enabled state.
     */
    fun refreshPrinters() {
        printerSettingsViewModel.updateHint()
        val checkAll = findViewById<CheckBox>(R.id.checkbox_all_printers)
        // Compares counts only: with 3 stored and 3 enabled the box is checked, with 3 stored and
        // 2 enabled it is not.
        checkAll.isChecked = bluetoothHelper.getStoredPrinters().size == bluetoothHelper.getEnabledMacs().size

        val bonded = bluetoothHelper.getStoredPrinters()
        val enabled = bluetoothHelper.getEnabledMacs()

        printersAdapter.storedPrinters = bonded.toMutableList()
        printersAdapter.enabledPrinters = enabled.toMutableList()
        // Cleared first so MACs from an earlier refresh do not remain next to the new ones.
        printersAdapter.pairedMacAddresses.clear()

        for (device in bonded) {
            // stored entries are joined with "&&"; the second part is the MAC address
            val macAddress = device.split("&&")[1]
            printersAdapter.pairedMacAddresses.add(macAddress)
        }

        printersAdapter.notifyDataSetChanged()

    }

    /**
     * When the box is now checked, enables each bonded printer whose address is not yet enabled;
     * when unchecked, writes an empty enabled set. Both branches finish with refreshPrinters.
     */
    fun onAllPrintersCheckBoxClicked(v: View) {
        var enabled: MutableSet<String>
        if (findViewById<CheckBox>(R.id.checkbox_all_printers).isChecked) {
            enabled = bluetoothHelper.getEnabledMacs()
            for (device in bluetoothHelper.getBondedPrinters()) {
                if (!enabled.contains(device.address)) {
                    bluetoothHelper.enablePrinter(device.address)
                }
            }
        } else {
            enabled = bluetoothHelper.getEnabledMacs()
            val editor = bluetoothHelper.preferences.edit()
            // The set is emptied before it is written, so the saved value under
            // ENABLED_PRINTER_MAC is an empty set.
            enabled.clear()
            editor.putStringSet("ENABLED_PRINTER_MAC", enabled)
            editor.apply()
        }
        // Redraws rows and recomputes the all-printers checkbox from the new enabled set.
        refreshPrinters()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.staff_printer_settings_header))

        // entries stored with fewer than three "&&" parts are cleared and stored again
        if (!bluetoothHelper.getStoredPrinters().isEmpty()) {
            // Only the first entry is tested: "name&&mac" splits into 2 parts and triggers the
            // rebuild, while "a&&b&&c" splits into 3 and is kept.
            if (bluetoothHelper.getStoredPrinters().toMutableList()[DEFAULT_FLAG].split("&&").size < 3) {
                val prefSet: SharedPreferences = bluetoothHelper.preferences
                val editor = prefSet.edit()
                val storedDevices: MutableSet<String> = bluetoothHelper.getStoredPrinters()
                storedDevices.clear()
                editor.putStringSet("STORED_PRINTERS", storedDevices)
                editor.apply()
                // After the stored set is written as empty, bluetoothHelper is asked to store the
                // bonded printers again.
                bluetoothHelper.storeBondedPrinters()
            }
        }

        // The adapter gets its own mutable copy of the bonded addresses.
        val storedDevices = bluetoothHelper.getBondedPrinterAddresses().toMutableSet()
        val checkedAction = PrinterCheckedAction(this)

        printersAdapter = PrinterListAdapter(
            this, stringProvider, bluetoothHelper,
            storedDevices, printerController, checkedAction = checkedAction
        )
        findViewById<RecyclerView>(R.id.rv_printers).adapter = printersAdapter

        printerSettingsViewModel =
            PrinterSettingsViewModel(
                this,
                stringProvider,
                bluetoothHelper,
                findViewById<LgTextView>(R.id.txt_printer_settings_hint)
            )

        // The !! throws if the container view has no data binding, so the view model binding needs
        // this layout.
        DataBindingUtil.bind<AbstractPrintersBinding>(findViewById<ConstraintLayout>(R.id.container))!!.apply {
            viewModel = printerSettingsViewModel
        }

        val backButton = findViewById<ImageView>(R.id.btn_back)
        backButton.setOnClickListener(BackButtonListener(this))
    }

    override fun onResume() {
        super.onResume()
        // With Bluetooth on, stored printers are synced before selection is shown. With it off,
        // selection is shown only when a printer is available and the stored list is not empty.
        if (bluetoothHelper.isBluetoothEnabled()) {
            bluetoothHelper.syncStoredPrinters()
            printerSettingsViewModel.bluetoothOn.set(true)
            printerSettingsViewModel.showSelection.set(bluetoothHelper.isPrinterAvailable())
        } else {
            printerSettingsViewModel.bluetoothOn.set(false)
            if (bluetoothHelper.isPrinterAvailable() && !bluetoothHelper.getStoredPrinters().isEmpty()) {
                printerSettingsViewModel.showSelection.set(true)
            } else {
                printerSettingsViewModel.showSelection.set(false)
            }
        }
        // Runs on every resume, so the list shows changes made while the screen was away.
        refreshPrinters()
    }

    override fun onStart() {
        super.onStart()
        // The callback is set before registration, so the first broadcast already has somewhere to
        // go.
        printerStateReceiver.actionCallback = PrinterActionCallback(this)
        // This action string is the Bluetooth adapter's state-changed broadcast.
        val intent = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        this.registerReceiver(printerStateReceiver, intent)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        this.unregisterReceiver(printerStateReceiver)
    }
}
