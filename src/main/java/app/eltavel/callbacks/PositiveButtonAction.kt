/*
 * Empty positive-button callback that ErrorMessageHandler hands to its alert dialog.
 */
package app.eltavel.callbacks

object PositiveButtonAction : Function0<Unit> {
    override fun invoke() {}
}
