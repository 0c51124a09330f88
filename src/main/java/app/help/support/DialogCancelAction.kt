package app.help.support

/***
 * No-op negative action of the error dialog
 */
object DialogCancelAction : Function0<Unit> {
    /**
     * Shared instance; invoking it has no effect beyond returning Unit.
     */
    override fun invoke() {}
}
