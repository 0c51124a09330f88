/*
 * Callback that does nothing, the negative action of cashback message alerts.
 */
package app.cashback.setup

object NoOpDismissAction : () -> Unit {
    override fun invoke() {}
}
