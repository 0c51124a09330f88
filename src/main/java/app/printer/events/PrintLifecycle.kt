/*
 * Declares start and stop callbacks, with no behaviour attached in these files.
 */
package app.printer.events

interface PrintLifecycle {
    fun onStart()
    fun onStop()
}
