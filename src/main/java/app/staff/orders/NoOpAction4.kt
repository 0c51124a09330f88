/*
 * Does nothing; ShowErrorSnackbarForViewAction passes it as the alert's positive action.
 */
package app.staff.orders

internal object NoOpAction4 : Function0<Unit> {
    override fun invoke() {
    }
}
