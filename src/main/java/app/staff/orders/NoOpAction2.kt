/*
 * Does nothing; ShowErrorSnackbarAction passes it as the alert's positive action.
 */
package app.staff.orders

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
