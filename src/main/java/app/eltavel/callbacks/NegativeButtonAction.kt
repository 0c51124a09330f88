/*
 * Empty negative-button callback that ErrorMessageHandler hands to its alert dialog.
 */
package app.eltavel.callbacks

object NegativeButtonAction : Function0<Unit> {
    override fun invoke() {}
}
