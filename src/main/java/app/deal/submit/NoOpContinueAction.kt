/*
 * Callback that does nothing, the negative action of deal message alerts.
 */
package app.deal.submit

object NoOpContinueAction : () -> Unit {
    override fun invoke() {}
}
