/*
 * Binds each stored printer entry to a list row. Each entry is a string of "&&"-separated fields,
 * read as name, MAC address and paper size. Colours depend on whether Bluetooth is on and whether
 * the address is in enabledPrinters, and the pending-job count comes from the print manager.
 * Checkbox clicks go to checkedAction, manage opens PrinterOptionsDialog, and the missed-job label
 * opens a dialog that reprints or clears that printer's pending jobs. PrinterOptionsDialog also
 * writes to storedPrinters directly.
 */
package app.printersettings

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.AppUtils
import app.data.TranslationHelper
import app.printer.DefaultPrintManager
import app.printer.bluetooth.PrinterManager
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

/**
 * The default lists are copies of the manager's enabled MACs and stored entries, made once when
 * the adapter is built. Later changes in the manager show up only if the caller replaces these
 * lists or creates a new adapter.
 */
class PrinterListAdapter(private val context: Context,
                         private val stringProvider: TranslationHelper,
                         val bluetoothHelper: PrinterManager,
                         val pairedMacAddresses: MutableSet<String>,
                         val printerController: DefaultPrintManager,
                         var enabledPrinters: MutableList<String> = bluetoothHelper.getEnabledMacs()
                                 .toMutableList(),
                         var storedPrinters: MutableList<String> = bluetoothHelper.getStoredPrinters()
                                 .toMutableList(),
                         private val checkedAction: (Int, Boolean) -> Unit)
    : RecyclerView.Adapter<PrinterListAdapter.PrinterViewHolder>()
{
    /**
     * There is one row per stored entry, so an empty store gives an empty list.
     */
    override fun getItemCount(): Int = storedPrinters.size

    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int)
    {
        // Every entry needs at least three fields, or indexing throws. For example, "A&&B&&58"
        // gives name A, address B and size 58, while a third field that is not a number makes
        // toInt throw.
        val spiltList = storedPrinters[position].split("&&")
        val name = spiltList[0]
        val address = spiltList[1]
        val paperSize = spiltList[2].toInt()
        holder.printerNameText.text = name
        holder.macAddressText.text = address
        // Any size other than 58 is shown with the 80 label, so both 80 and 76 display as 80.
        holder.paperSizeText.text = if(paperSize == 58) stringProvider.getFormattedString(
                R.string.staff_printer_settings_paper_size, 58) else
            stringProvider.getFormattedString(R.string.staff_printer_settings_paper_size, 80)
        // With Bluetooth off, the texts turn grey and manage gets a filled grey rounded box. With
        // Bluetooth on, the texts use normal colours and manage gets a green outline on a
        // transparent fill.
        if (!bluetoothHelper.isBluetoothEnabled())
        {
            holder.printerNameText.setTextColor(AppUtils.Helpers.getColorCompat(context,
                    R.color.disabled_text_color))
            holder.macAddressText.setTextColor(AppUtils.Helpers.getColorCompat(context, R.color.gray))
            holder.paperSizeText.setTextColor(AppUtils.Helpers.getColorCompat(context, R.color.gray))
            holder.manageText.setTextColor(AppUtils.Helpers.getColorCompat(context,
                    R.color.disabled_text_color))
            // A new drawable is built on every bind, using the size_5 corner radius and the size_1
            // stroke width (cut to whole pixels) from the application context.
            val ctx: Context = IxreTroApplication.getInstance().applicationContext
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ctx.resources.getDimension(R.dimen.size_5)
            val strokeWidth = ctx.resources.getDimension(R.dimen.size_1)
            gradientDrawable.setStroke(strokeWidth.toInt(), ContextCompat.getColor(ctx, R.color.not_focus_gray))
            gradientDrawable.setColor(ContextCompat.getColor(ctx, R.color.not_focus_gray))
            holder.manageText.background = gradientDrawable
        }
        else
        {
            holder.printerNameText.setTextColor(AppUtils.Helpers.getColorCompat(context, R.color.fave_text))
            holder.macAddressText.setTextColor(AppUtils.Helpers.getColorCompat(context,
                    R.color.fave_sub_text))
            holder.paperSizeText.setTextColor(AppUtils.Helpers.getColorCompat(context,
                    R.color.fave_sub_text))
            holder.manageText.setTextColor(AppUtils.Helpers.getColorCompat(context, R.color.mid_green))
            val ctx: Context = IxreTroApplication.getInstance().applicationContext
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ctx.resources.getDimension(R.dimen.size_5)
            val strokeWidth = ctx.resources.getDimension(R.dimen.size_1)
            gradientDrawable.setStroke(strokeWidth.toInt(), ContextCompat.getColor(ctx, R.color.mid_green))
            gradientDrawable.setColor(ContextCompat.getColor(ctx, R.color.transparent))
            holder.manageText.background = gradientDrawable
        }

        if (storedPrinters.size != enabledPrinters.size)
        {
            if (enabledPrinters.isNotEmpty())
            {
                for (it in enabledPrinters)
                {
                    if (it !in pairedMacAddresses)
                    {
                        holder.checkBox.isChecked = true
                    }
                }
            }
        }

        // The checkbox is checked exactly when this row's address is in enabledPrinters, and it
        // can be changed only while Bluetooth is on.
        holder.checkBox.isChecked = address in enabledPrinters
        holder.checkBox.isEnabled = bluetoothHelper.isBluetoothEnabled()
        // Manage works only when Bluetooth is on and this printer is enabled.
        holder.manageText.isEnabled = bluetoothHelper.isBluetoothEnabled() && address in enabledPrinters
        // A disabled printer gets the grey manage style, which replaces the green outline set
        // above when Bluetooth is on.
        if (address !in enabledPrinters)
        {
            holder.manageText.setTextColor(AppUtils.Helpers.getColorCompat(context,
                    R.color.disabled_text_color))
            val ctx: Context = IxreTroApplication.getInstance().applicationContext
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = ctx.resources.getDimension(R.dimen.size_5)
            val strokeWidth = ctx.resources.getDimension(R.dimen.size_1)
            gradientDrawable.setStroke(strokeWidth.toInt(), ContextCompat.getColor(ctx, R.color.not_focus_gray))
            gradientDrawable.setColor(ContextCompat.getColor(ctx, R.color.not_focus_gray))
            holder.manageText.background = gradientDrawable
        }
        holder.missedJobsText.isEnabled = bluetoothHelper.isBluetoothEnabled() && address in enabledPrinters
        // A count of 0 hides the label. A count of 3 shows it, with "3" placed in the formatted
        // missed-job text.
        val count = printerController.getPendingCount(address)
        if (count == 0)
        {
            holder.missedJobsText.visibility = View.GONE
        }
        else
        {
            holder.missedJobsText.visibility = View.VISIBLE
            holder.missedJobsText.text =
                    stringProvider.getFormattedString(R.string.staff_printer_settings_missed_print_job,
                            count.toString())
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder
    {
        return PrinterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_printer_item, parent,
                        false))
    }

    /**
     * This is an inner class so its click handling can reach the adapter's lists, managers,
     * context and callbacks. Each view is looked up once per holder.
     */
    inner class PrinterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener
    {

        val missedJobsText: TextView = itemView.findViewById(R.id.txt_missed_print_job)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_printer)
        val printerNameText: TextView = itemView.findViewById(R.id.txt_printer_name)
        val macAddressText: TextView = itemView.findViewById(R.id.txt_printer_mac_address)
        val paperSizeText: TextView = itemView.findViewById(R.id.txt_paper_size)
        val manageText: TextView = itemView.findViewById(R.id.txt_manage)

        init
        {
            // All three listeners point to the same onClick, which chooses an action by view id.
            manageText.setOnClickListener(::onClick)
            checkBox.setOnClickListener(::onClick)
            missedJobsText.setOnClickListener(::onClick)
        }

        override fun onClick(v: View?)
        {
            when (v?.id)
            {
                R.id.txt_manage ->
                {
                    // The dialog gets this adapter and the current position, and it reads and
                    // edits storedPrinters at that index. The context must be an
                    // AppCompatActivity, or the cast throws.
                    PrinterOptionsDialog(this@PrinterListAdapter, adapterPosition,
                            bluetoothHelper).show((context as AppCompatActivity).supportFragmentManager,
                            PrinterOptionsDialog::class.java.simpleName)
                }
                R.id.checkbox_printer ->
                {
                    // handle checkbox state change
                    checkedAction(adapterPosition, checkBox.isChecked)
                }
                // Print adds this address's pending jobs back to the queue, runs the next job,
                // then removes the address's pending record and rebinds. Clear only removes the
                // record and rebinds.
                R.id.txt_missed_print_job ->
                {
                    val position = adapterPosition
                    // The address is read again at click time because PrinterOptionsDialog may
                    // have replaced the entry since the row was bound.
                    val macAddress = storedPrinters[position].split("&&")[1]
                    AppUtils.Helpers.showAlertDialog(context,
                            stringProvider.getFormattedString(R.string.staff_auto_print_dialog_missed_print_jobs_desc,
                                    printerController.getPendingCount(macAddress).toString()),
                            R.string.staff_auto_print_dialog_missed_print_jobs_title,
                            R.string.staff_auto_print_dialog_print,
                            R.string.staff_auto_print_dialog_clear_all_print_jobs,
                            positiveAction =
                            {
                                printerController.getPendingByAddress(macAddress)?.let {
                                    // If the manager has no pending jobs for this address, nothing
                                    // is added, but the next queued job still runs.
                                    printerController.addJobsToPending(it)
                                }
                                AppUtils.Helpers.execute(printerController, printerController.peekNextJob())
                                printerController.removedPendingJobs(macAddress)
                                notifyDataSetChanged()
                            },
                            negativeAction =
                            {
                                printerController.removedPendingJobs(macAddress)
                                notifyDataSetChanged()
                            },
                            cancelable = true).show()
                }
            }
        }
    }
}
