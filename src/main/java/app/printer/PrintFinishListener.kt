/*
 * Callback that PrintManager implements to drop a finished job and continue.
 */
package app.printer

interface PrintFinishListener {
    fun onPrintFinished()
}
