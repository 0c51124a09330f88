/*
 * Callback that does nothing, the positive action of cashback message alerts.
 */
package app.cashback.setup

object NoOpNeutralAction : () -> Unit {
    override fun invoke() {}
}
