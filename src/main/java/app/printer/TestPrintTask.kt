/*
 * Runs a one-off test print to a bonded Bluetooth printer and shows a toast before connecting.
 * Unlike ExecuteConnectAndPrintTask, it builds its TablePrinter for a single print without storing
 * it in printerDevices. On failure it handles no queued job and shows a second toast instead.
 */
package app.printer

import android.widget.Toast
import app.printer2.EscPosPrinter
import app.model.PrintTask
import app.printer.bluetooth.TablePrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TestPrintTask(private val controller: PrintManager, private val printerInfo: PrintTask){

    suspend fun run(scope: CoroutineScope) {
        Toast.makeText(
            controller.context.applicationContext,
            "Connecting to Printer " + printerInfo.printerName,
            Toast.LENGTH_SHORT
        )
            .show()

        // With no bonded device of the printer's address there is no socket, and the toast says so.
        val device = controller.bluetoothHelper.getBondedPrinters().firstOrNull {
            it.address == printerInfo.printerAddress
        }
        // A missing device skips the connect, so both an unmatched address and a failed connect
        // reach the failure toast.
        val socket = if (device == null) null else scope.async(Dispatchers.IO) {
            controller.bluetoothHelper.connect(device)
        }.await()
        if (socket != null) {
            val printer = EscPosPrinter(socket.outputStream)
            printer.initialize()
            // The ESC R argument here is 15, where ExecuteConnectAndPrintTask sends 0; the ESC J
            // argument is the same.
            printer.writeCommand(27, 'R'.code, 15)
            printer.writeCommand(27, 'J'.code, 3)
            TablePrinter(printer,controller).printTable(printerInfo.document,printerInfo.printerPaperType)
        }else{
            Toast.makeText(
                controller.context.applicationContext,
                "Printer ${printerInfo.printerName} not able to print",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
