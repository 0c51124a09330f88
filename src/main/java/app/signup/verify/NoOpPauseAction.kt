package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpPauseAction : Function0<Unit> {

    /**
     * Used as PinErrorToastRetry's no handler, so that button runs nothing more.
     */
    override fun invoke() = Unit

}
