package app.setup.callbacks

/**
 * No-op callback, passed as the error dialog's cancel action.
 */
internal object EmptyActionTwo : () -> Unit {
    override fun invoke() {
        // NOTE: intentionally left blank
    }
}
