package app.help.support

/***
 * No-op positive action of the error dialog
 */
object DialogOkAction : Function0<Unit> {
    /**
     * Stateless singleton, so the same instance serves every dialog.
     */
    override fun invoke() {}
}
