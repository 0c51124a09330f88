/*
 * Callback that does nothing, the positive action of FAQ error alerts.
 */
package app.cashback.setup

object NoOpPositiveAction : () -> Unit {
    override fun invoke() {}
}
