/*
 * Does nothing; ShowErrorSnackbarAction passes it as the alert's negative action.
 */
package app.staff.orders

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
