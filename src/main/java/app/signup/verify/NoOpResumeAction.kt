package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpResumeAction : Function0<Unit> {
    /**
     * Used as PinErrorToastRetry's yes handler, so that button runs nothing more.
     */
    override fun invoke() = Unit
}
