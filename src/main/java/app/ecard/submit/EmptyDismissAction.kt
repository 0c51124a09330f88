/*
 * A no-op callback passed as the negative action of form message dialogs.
 */
package app.ecard.submit

object EmptyDismissAction: Function0<Unit> {
    override fun invoke() {
        /** Do nothing */
    }
}
