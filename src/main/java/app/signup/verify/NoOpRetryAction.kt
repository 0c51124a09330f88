package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpRetryAction : Function0<Unit> {
    /**
     * Used as SignUpErrorToastRetry's yes handler; invoking it starts no new request.
     */
    override fun invoke() = Unit
}
