/*
 * Callback that does nothing, the positive action of cashback error alerts.
 */
package app.cashback.setup

object NoOpRetryAction : () -> Unit {
    override fun invoke() {}
}
