/*
 * Holds the observable flags for the printer settings screen and sets the hint view from the
 * printer manager's state. updateHint does nothing but hide the hint unless a printer is available
 * and entries are stored. In that case it shows a clickable Bluetooth-off hint with a chevron, or
 * a non-clickable select-a-printer hint when no MAC is enabled, or hides the hint otherwise.
 */
package app.printersettings

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import app.data.TranslationHelper
import app.printer.bluetooth.PrinterManager
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView

class PrinterSettingsViewModel(val context: Context,
                               val stringProvider: TranslationHelper,
                               val bluetoothHelper: PrinterManager,
                               private val hintView: LgTextView)
{
    /**
     * Starts false and is set later by PrinterActionCallback.
     */
    val showSelection = ObservableBoolean(false)
    /**
     * Taken from the manager once, when the view model is built.
     */
    val bluetoothOn = ObservableBoolean(bluetoothHelper.isBluetoothEnabled())

    fun updateHint()
    {
        if (bluetoothHelper.isPrinterAvailable() && bluetoothHelper.getStoredPrinters().isNotEmpty())
        {
            hintView.visibility = View.VISIBLE
            if (!bluetoothHelper.isBluetoothEnabled())
            {
                hintView.setTransKeyId(R.string.staff_printer_settings_no_bluetooth_hint)
                hintView.isEnabled = true
                hintView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert, 0,
                        R.drawable.ic_chevron_right_blue, 0)
            }
            else if (bluetoothHelper.getEnabledMacs().isEmpty())
            {
                hintView.setTransKeyId(R.string.staff_printer_settings_select_printer_hint)
                hintView.isEnabled = false
                hintView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert, 0, 0, 0)
            }
            else
            {
                hintView.visibility = View.GONE
                hintView.isEnabled = false
            }
        }
        else
        {
            hintView.visibility = View.GONE
        }
    }
}
