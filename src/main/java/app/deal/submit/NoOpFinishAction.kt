/*
 * Callback that does nothing, the positive action of deal error alerts.
 */
package app.deal.submit

object NoOpFinishAction : () -> Unit {
    override fun invoke() {}
}
