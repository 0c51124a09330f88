/*
 * Zero-argument callback that does nothing, passed where an action is required.
 */
package app.paymenthistory

object NoOpCallback : (() -> Unit) {

    override fun invoke() {
        // no-op
    }

}
