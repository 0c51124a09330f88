package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpStartAction : Function0<Unit> {
    /**
     * Used as PinErrorToast's yes handler, so that button runs nothing more.
     */
    override fun invoke() = Unit
}
