/*
 * Runs print jobs one at a time from jobQueue, whose head is the job in progress. Callers add jobs
 * with enqueueJobs or addDocument, and start the head through startPrint when printing is false.
 * startPrint hands the task to a coroutine task. The outcome returns through onPrintFinished,
 * which drops the head and schedules the next job, or through onPrinterMessage, which moves the
 * head into pendingByAddress by way of handleJob. When the queue empties, handleJob clears
 * printing and posts a dialog through dialogEvents.
 */
package app.printer

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Handler
import android.widget.Toast
import app.common.SingleLiveEvent
import app.printer.bluetooth.PrinterManager
import app.printer.bluetooth.TablePrinter
import app.data.TranslationHelper
import app.model.PrintTask
import com.ixretro.android.R
import org.jsoup.nodes.Document
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import java.util.LinkedList

// Manages a queue of print jobs for the enabled bluetooth printers
// and reports the printers that could not print.
open class PrintManager(
        val context: Context,
        val bluetoothHelper: PrinterManager, val stringProvider: TranslationHelper
) : PrintQueueable, PrintFinishListener, PrinterMessageListener {

    /**
     * True while the running task is a test print; onPrinterMessage then leaves the queue
     * untouched.
     */
    var testMode = false
    /**
     * Guards against starting a second run of jobs; callers check it before calling startPrint.
     */
    var printing = false
    /**
     * The head is the job being printed and is removed only after it finishes or fails.
     */
    val jobQueue: LinkedList<PrintTask> = LinkedList<PrintTask>()
    /**
     * Handler() with no looper argument posts to the looper of the thread that constructs this
     * manager.
     */
    val handler: Handler = Handler()

    val printerDevices: MutableMap<String, TablePrinter> = LinkedHashMap()
    /**
     * Failed or skipped tasks grouped by printer address; removedPendingJobs drops an address's
     * entries.
     */
    val pendingByAddress: MutableMap<String, LinkedList<PrintTask>> = mutableMapOf()
    /**
     * Carries a dialog title resource id and its message text.
     */
    val dialogEvents = SingleLiveEvent<Pair<Int, String>>()

    /**
     * Records a failed or skipped task under its printer address, then starts the new head if
     * there is one. Otherwise it ends the run and posts one of three dialogs: no bluetooth, no
     * enabled printer, or the names of stored printers that have pending tasks.
     */
    fun handleJob(printTask: PrintTask?) {
        printTask?.let {
            if (pendingByAddress[it.printerAddress] == null) {
                val list = LinkedList<PrintTask>()
                list.add(printTask)
                pendingByAddress[printTask.printerAddress] = list
            } else {
                pendingByAddress[printTask.printerAddress]?.add(printTask)
            }
        }

        if (jobQueue.peek() != null) {
            startPrint(jobQueue.peek())
        } else {
            printing = false

            if (!bluetoothHelper.isBluetoothEnabled()) {
                dialogEvents.postValue(
                        Pair(
                                R.string.staff_manual_print_no_bluetoooth_title,
                                stringProvider.getFormattedString(R.string.staff_manual_print_no_bluetoooth_desc)
                        )
                )
            } else {
                if (bluetoothHelper.getEnabledMacs().isEmpty()) {
                    dialogEvents.postValue(
                            Pair(
                                    R.string.staff_manual_print_no_printer_title,
                                    stringProvider.getFormattedString(R.string.staff_manual_print_no_printer_desc)
                            )
                    )
                } else {
                    // Collects the names of stored printers whose address has an entry in
                    // pendingByAddress.
                    val pendingPrinters = mutableListOf<String>()
                    bluetoothHelper.getStoredPrinters().forEach { printer ->
                        val name = printer.split("&&")[0]
                        val id = printer.split("&&")[1]
                        if (pendingByAddress.contains(id)) {
                            pendingPrinters.add(name)
                        }
                    }

                    dialogEvents.postValue(
                            Pair(
                                    R.string.staff_auto_print_dialog_failed_to_print_title,
                                    "${stringProvider.getFormattedString(R.string.staff_auto_print_dialog_failed_to_print_desc)} ${pendingPrinters.joinToString()}"
                            )
                    )
                }
            }
        }
    }

    /**
     * Returns 0 when the address has no entry.
     */
    open fun getPendingCount(printerAddress: String) = pendingByAddress[printerAddress]?.size ?: 0
    fun hasPending() = pendingByAddress.isNotEmpty()
    fun getPendingByAddress(printerAddress: String): LinkedList<PrintTask>? = pendingByAddress[printerAddress]
    fun removedPendingJobs(printerAddress: String) = pendingByAddress.remove(printerAddress)

    /**
     * Queues the given pending tasks again behind the jobs already waiting.
     */
    fun addJobsToPending(tasks: List<PrintTask>) = jobQueue.addAll(tasks)
    fun peekNextJob(): PrintTask? = jobQueue.peek()

    /**
     * When bluetooth is off or the task is null, the head is polled into pending and handleJob
     * moves on. With bluetooth off, a queue of three jobs is drained in turn into pendingByAddress
     * before the no-bluetooth dialog is posted.
     */
    open fun startPrint(printTask: PrintTask?, testPrint: Boolean = false) {
        if (bluetoothHelper.isBluetoothEnabled() && printTask != null) {
            // Registers this manager for printer messages only if no other callback is already
            // set.
            if (bluetoothHelper.errorCallback == null) {
                bluetoothHelper.errorCallback = this
            }

            this@PrintManager.testMode = testPrint

            if (testPrint) {
                CoroutineScope(Dispatchers.Main).launch { TestPrintTask(this@PrintManager, printTask).run(this) }
            } else {
                CoroutineScope(Dispatchers.Main).launch { ExecuteConnectAndPrintTask(this@PrintManager, printTask).run(this) }
            }
        } else {
            handleJob(jobQueue.poll())
        }
    }

    /**
     * A printer message counts as a failure of the head job, which goes to pending.
     */
    override fun onPrinterMessage(device: BluetoothDevice, message: String) {
        if (!testMode) {
            handleJob(jobQueue.poll())
        }
    }

    /**
     * The head succeeded, so it is dropped without being recorded as pending.
     */
    override fun onPrintFinished() {
        if (testMode) {
            Toast.makeText(context, "Test print success", Toast.LENGTH_SHORT).show()
        }

        jobQueue.poll()

        if (jobQueue.peek() != null) {
            printing = true
            // printing stays true during the 3000 ms delay, so new documents are inserted behind
            // the head instead of starting a second run.
            handler.postDelayed(PrintQueueRunnable(this), 3000)
        } else {
            printing = false
        }
    }

    /**
     * Puts the document ahead of waiting jobs for every enabled printer and starts the queue if it
     * is idle.
     */
    open fun addDocument(orderId: Int, document: Document) {
        enqueueJobs(orderId, document, true)
        if (!printing) {
            printing = true
            startPrint(jobQueue.peek())
        }
    }

    // Stored printers are encoded as "name&&address&&type".
    fun enqueueJobs(orderId: Int, document: Document, printFirst: Boolean) = bluetoothHelper.getStoredPrinters().forEach { key ->
        val name = key.split("&&")[0]
        val id = key.split("&&")[1]
        // Each stored entry needs three parts with a numeric third, or the split indexing or toInt
        // throws.
        val type = key.split("&&")[2].toInt()

        if (bluetoothHelper.getEnabledMacs().contains(id)) {
            // Example: with P1 and P2 enabled and queue [A, B] while printing, printFirst yields
            // [A, P2, P1, B], since each job goes to index 1; appending keeps the stored order.
            if (printFirst) {
                // While a job is in progress the head stays first; new jobs go right behind it.
                if (printing && jobQueue.isNotEmpty()) jobQueue.add(1, PrintTask(orderId, document, name, id, type)) else jobQueue.offerFirst(PrintTask(orderId, document, name, id, type))
            } else jobQueue.offer(PrintTask(orderId, document, name, id, type))
        }
    }
}
