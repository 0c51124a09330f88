/*
 * A second do-nothing callback, passed as the negative action of the error dialog.
 */
package app.paymenthistory

object NoOpCallbackAlt : (() -> Unit) {

    override fun invoke() {
        // no-op
    }

}
