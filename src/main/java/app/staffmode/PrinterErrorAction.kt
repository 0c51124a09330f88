/*
 * Handles a printer error by its title string resource: it turns Bluetooth on when it is off, or
 * opens printer settings when no printer is found or a print fails.
 */
package app.staffmode

import android.bluetooth.BluetoothAdapter
import com.ixretro.android.R
import com.ixretro.android.ui.staffmode.StaffHomeActivity
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity

class PrinterErrorAction(
    private val errorPair: Pair<Int, String>,
    private val staffHomeActivity: StaffHomeActivity
) : () -> Unit {
    override fun invoke() {

        // A title that matches none of the branches does nothing.
        when (errorPair.first) {
            R.string.staff_manual_print_no_bluetoooth_title -> {
                // Enabling is skipped when Bluetooth is already on.
                if (!staffHomeActivity.bluetoothHelper.isBluetoothEnabled()) {
                    BluetoothAdapter.getDefaultAdapter().enable()
                }

            }
            R.string.staff_manual_print_no_printer_title -> {
                PrinterSettingsActivity.launch(staffHomeActivity)
            }
            R.string.staff_auto_print_dialog_failed_to_print_title -> {
                PrinterSettingsActivity.launch(staffHomeActivity)
            }
        }
    }
}
