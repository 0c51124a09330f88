/*
 * A no-op callback passed as the positive action of setup message dialogs.
 */
package app.ecard.submit

object EmptyRetryAction: Function0<Unit> {
    override fun invoke() {
        /** Do nothing */
    }
}
