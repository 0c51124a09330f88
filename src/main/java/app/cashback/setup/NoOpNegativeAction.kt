/*
 * Callback that does nothing, the negative action of FAQ error alerts.
 */
package app.cashback.setup

object NoOpNegativeAction : () -> Unit {
    override fun invoke() {}
}
