/*
 * Callback that does nothing, the positive action of deal message alerts.
 */
package app.deal.submit

object NoOpCloseAction : () -> Unit {
    override fun invoke() {}
}
