/*
 * Subclass of PrintManager that passes its three dependencies through unchanged and overrides
 * nothing.
 */
package app.printer

import android.content.Context
import app.printer.bluetooth.PrinterManager
import app.data.TranslationHelper

class DefaultPrintManager(context: Context, bluetoothHelper: PrinterManager, stringProvider: TranslationHelper) : PrintManager(context, bluetoothHelper, stringProvider)
