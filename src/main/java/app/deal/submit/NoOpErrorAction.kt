/*
 * Callback that does nothing, the negative action of deal error alerts.
 */
package app.deal.submit

object NoOpErrorAction : () -> Unit {
    override fun invoke() {}
}
