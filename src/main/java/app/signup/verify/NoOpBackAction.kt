package app.signup.verify

/**
 * Callback that does nothing.
 */
object NoOpBackAction : Function0<Unit> {

    /**
     * Used as PinErrorToastClear's no handler, so the entered pin stays as it is.
     */
    override fun invoke() = Unit

}
