package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpStopAction : Function0<Unit> {
    /**
     * Used as PinErrorToast's no handler, so that button runs nothing more.
     */
    override fun invoke() = Unit
}
