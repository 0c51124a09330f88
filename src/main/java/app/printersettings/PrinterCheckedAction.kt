/*
 * Handles a toggle of a printer row's checkbox. It takes the stored entry at the row position,
 * uses its second "&&" field as the MAC address, enables or disables that printer, and then
 * refreshes the activity's list. The position must index the manager's stored list in the same
 * order the rows show.
 */
package app.printersettings

import com.ixretro.android.ui.staffmode.ordersettings.printersettings.PrinterSettingsActivity

class PrinterCheckedAction(internal val activity: PrinterSettingsActivity) :
        Function2<Int, Boolean, Unit>
{
    override fun invoke(position: Int, checked: Boolean)
    {
        val splitList = activity.bluetoothHelper.getStoredPrinters().toMutableList()[position].split("&&")
        val printerMacAddress = splitList[1]
        if (checked)
        {
            activity.bluetoothHelper.enablePrinter(printerMacAddress)
        }
        else
        {
            activity.bluetoothHelper.disablePrinter(printerMacAddress)
        }
        activity.refreshPrinters()
    }

}
