/*
 * Reacts to print lifecycle start and stop events by resetting the settings screen's view-model
 * flags and reloading the activity's printer list. On start it sets bluetoothOn to false,
 * recomputes the hint and then refreshes. On stop it first saves or syncs the stored printers,
 * then sets bluetoothOn to true and refreshes. showSelection is true only when a printer is
 * available and at least one entry is stored.
 */
package app.printersettings

import app.printer.events.PrintLifecycle
import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity

class PrinterActionCallback(private val activity: PrinterSettingsActivity) : PrintLifecycle
{
    override fun onStart()
    {
        activity.printerSettingsViewModel.showSelection.set(activity.bluetoothHelper.isPrinterAvailable() && activity.bluetoothHelper.getStoredPrinters().isNotEmpty())
        activity.printerSettingsViewModel.bluetoothOn.set(false)
        activity.printerSettingsViewModel.updateHint()
        activity.refreshPrinters()
    }

    override fun onStop()
    {
        // On first run, bonded printers are copied into the store only if a printer is available;
        // on later runs the saved list is synced instead.
        if (activity.bluetoothHelper.isFirstRun())
        {
            if (activity.bluetoothHelper.isPrinterAvailable())
            {
                activity.bluetoothHelper.storeBondedPrinters()
            }
        }
        else
        {
            activity.bluetoothHelper.syncStoredPrinters()
        }
        activity.printerSettingsViewModel.showSelection.set(activity.bluetoothHelper.isPrinterAvailable() && activity.bluetoothHelper.getStoredPrinters().isNotEmpty())
        activity.printerSettingsViewModel.bluetoothOn.set(true)
        activity.refreshPrinters()
    }
}
