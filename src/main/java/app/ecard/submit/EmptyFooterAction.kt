/*
 * A no-op callback passed as the negative action of setup error dialogs.
 */
package app.ecard.submit

object EmptyFooterAction: Function0<Unit> {
    override fun invoke() {
        /** Do nothing */
    }
}
