/*
 * Callback that does nothing, the negative action of cashback error alerts.
 */
package app.cashback.setup

object NoOpCancelAction : () -> Unit {
    override fun invoke() {}
}
