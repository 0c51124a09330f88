/*
 * Shows a bottom sheet of options for one stored printer row: switch its paper size between 58 and
 * 80, send a fixed test receipt, or cancel. It reads the entry from the adapter's storedPrinters
 * at the given position. A size change is written both to the manager's preferences under
 * STORED_PRINTERS and to the adapter's list, and then that row is notified. Every action,
 * including an unknown click, dismisses the sheet.
 */
package app.printersettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.PrintTask
import app.printer.bluetooth.PrinterManager
import com.ixretro.android.R
import com.ixretro.android.widget.LgTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.jsoup.Jsoup

class PrinterOptionsDialog(private val adapter: PrinterListAdapter, private val position: Int,
                           private val bluetoothHelper: PrinterManager) : BottomSheetDialogFragment(),
        View.OnClickListener
{
    // A fixed HTML receipt, parsed with Jsoup into the test PrintTask.
    private val testPrintHtml = "<html><head></head><body><table><tbody><tr><td>Name</td><td>Print Test</td></tr><tr><td>Receipt ID</td><td>1234-5678</td></tr><tr><td>Order Type</td><td>Test Print</td></tr><tr><td>Table Number</td><td>1</td></tr></tbody></table><table><tbody><tr><td><h2>Item</h2></td><td><h2>Qty</h2></td><td><h2>Sub Total</h2></td></tr><tr><td>Test Item\n<br></td><td>1</td><td>RM 1.0</td></tr></tbody></table><table><tbody><tr><td>Subtotal</td><td>RM 1.0</td></tr><tr><td>Total</td><td>RM 1.0</td></tr></tbody></table><table><tbody><tr><td>Your Fave :)</td></tr></tbody></table></body></html>"
    // Read once when the fragment is built. For example, a third field of "58" makes the change
    // option offer 80.
    private val paperSize = adapter.storedPrinters[position].split("&&")[2].toInt()

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        (view?.findViewById<LgTextView>(R.id.txt_change_paper) as LgTextView).setOnClickListener(this)
        (view?.findViewById<LgTextView>(R.id.txt_test_print) as LgTextView).setOnClickListener(this)
        (view?.findViewById<LgTextView>(R.id.txt_cancel) as LgTextView).setOnClickListener(this)


        // The label offers the other size: 58 shows "change to 80", and any other value shows
        // "change to 58".
        if (paperSize == 58)
        {
            (view?.findViewById<LgTextView>(R.id.txt_change_paper) as LgTextView).
                    setTransKeyId(R.string.staff_printer_settings_change_paper_80)
        }
        else
        {
            (view?.findViewById<LgTextView>(R.id.txt_change_paper) as LgTextView).
                    setTransKeyId(R.string.staff_printer_settings_change_paper_58)
        }
    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            R.id.txt_cancel ->
            {
                dismiss()
            }
            R.id.txt_change_paper ->
            {
                // Swap the paper size, the last "&&"-separated field, between 58 and 80
                val replaced = if (paperSize == 58) adapter.storedPrinters[position].replaceAfterLast("&&", "") + "80"
                else adapter.storedPrinters[position].replaceAfterLast("&&", "") + "58"
                // The preference value is rebuilt from the manager's list with the edited entry at
                // the same index, then saved as a set, so identical entries collapse into one.
                // apply() writes in the background.
                val storedPrinters = bluetoothHelper.getStoredPrinters().toMutableList()
                val editor = bluetoothHelper.preferences.edit()
                storedPrinters[position] = replaced
                editor.putStringSet("STORED_PRINTERS", storedPrinters.toSet()).apply()
                // The adapter's own copy is updated as well, because it does not read the manager
                // again. notifyItemChanged rebinds only this row.
                adapter.storedPrinters[position] = replaced
                adapter.notifyItemChanged(position, replaced)
                dismiss()
            }
            R.id.txt_test_print ->
            {
                val spiltList = adapter.storedPrinters[position].split("&&")
                val name = spiltList[0]
                val address = spiltList[1]
                // This local copy hides the field, so the print uses the entry's current size.
                val paperSize = spiltList[2].toInt()
                // The test print is sent only when this address is enabled; otherwise the sheet
                // just closes.
                if (address in adapter.bluetoothHelper.getEnabledMacs())
                {
                    val printJob = PrintTask(-1,
                            Jsoup.parse(testPrintHtml),
                            name, address, paperSize)
                    adapter.printerController.startPrint(printJob, true)
                }
                dismiss()
            }
            else ->
            {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View?
    {
        // attachToRoot is false because the dialog fragment places the returned view itself.
        return inflater.inflate(R.layout.view_printer_settings,
                container, false)
    }

}
