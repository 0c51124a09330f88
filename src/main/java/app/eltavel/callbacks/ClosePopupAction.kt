/*
 * Stateless zero-argument callback object; invoking it has no effect.
 */
package app.eltavel.callbacks

object ClosePopupAction : Function0<Unit> {
    override fun invoke() {}
}
