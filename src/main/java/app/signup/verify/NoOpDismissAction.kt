package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpDismissAction : Function0<Unit> {

    /**
     * Used as SignUpErrorToastRetry's no handler, so that button runs nothing more.
     */
    override fun invoke() = Unit

}
