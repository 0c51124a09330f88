/*
 * A no-op callback passed as the positive action of setup error dialogs.
 */
package app.ecard.submit

object EmptySkipAction: Function0<Unit> {
    override fun invoke() {
        /** Do nothing */
    }
}
