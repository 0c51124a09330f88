/*
 * Connects to a bonded Bluetooth printer by address and prints a PrintTask's document as a table.
 * The connect runs on Dispatchers.IO and is awaited, so run suspends until a socket or null
 * returns. On success, an EscPosPrinter over the socket's output stream is initialized, sent two
 * ESC/POS commands, wrapped in a TablePrinter and registered in PrintManager's printerDevices
 * before printing.
 */
package app.printer

import app.printer2.EscPosPrinter
import app.model.PrintTask
import app.printer.bluetooth.TablePrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ExecuteConnectAndPrintTask(private val controller: PrintManager, private val printerInfo: PrintTask){

    suspend fun run(scope: CoroutineScope) {
        // With no bonded device of the printer's address the job goes to pending, as on a failed
        // connection.
        val device = controller.bluetoothHelper.getBondedPrinters().firstOrNull {
            it.address == printerInfo.printerAddress
        } ?: return controller.handleJob(controller.jobQueue.poll())
        val socket = scope.async(Dispatchers.IO) {
            controller.bluetoothHelper.connect(device)
        }.await()
        if (socket != null) {
            val os = socket.outputStream
            val printer = EscPosPrinter(os)
            printer.initialize()
            printer.writeCommand(27, 'R'.code, 0)
            printer.writeCommand(27, 'J'.code, 3)
            // Keyed by printer address, so a later connect to the same printer replaces the stored
            // TablePrinter.
            controller.printerDevices[printerInfo.printerAddress] = TablePrinter(printer, controller)
            controller.printerDevices[printerInfo.printerAddress]?.printTable(
                printerInfo.document, printerInfo.printerPaperType
            )
        }
    }
}
