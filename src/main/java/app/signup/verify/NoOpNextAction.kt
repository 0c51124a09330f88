package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpNextAction : Function0<Unit> {
    /**
     * Used as SignUpErrorToast's yes handler, so that button runs nothing more.
     */
    override fun invoke() = Unit
}
