/*
 * A no-op callback passed as the negative action of setup message dialogs.
 */
package app.ecard.submit

object EmptyCancelAction: Function0<Unit> {
    override fun invoke() {
        /** Do nothing */
    }
}
