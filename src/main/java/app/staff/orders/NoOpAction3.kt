/*
 * Does nothing; ShowErrorSnackbarForViewAction passes it as the alert's negative action.
 */
package app.staff.orders

internal object NoOpAction3 : Function0<Unit> {
    override fun invoke() {
    }
}
