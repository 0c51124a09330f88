/*
 * Callback that does nothing; the cashback confirmation dialog's cancel action.
 */
package app.cashback.setup

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
