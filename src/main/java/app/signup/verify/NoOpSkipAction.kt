package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpSkipAction : Function0<Unit> {
    /**
     * Used as SignUpErrorToast's no handler, so that button runs nothing more.
     */
    override fun invoke() = Unit
}
