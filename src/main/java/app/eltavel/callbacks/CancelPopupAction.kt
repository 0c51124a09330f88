/*
 * Shared zero-argument callback whose invoke does nothing when called.
 */
package app.eltavel.callbacks

object CancelPopupAction : Function0<Unit> {
    override fun invoke() {}
}
