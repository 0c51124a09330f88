/*
 * Holds the UUID that PrinterManager.connect uses to create its RFCOMM sockets.
 */
package app.printer.bluetooth

import java.util.UUID

object SppConstants {
    val sppUuid: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
}
