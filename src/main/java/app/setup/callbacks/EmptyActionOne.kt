package app.setup.callbacks

/**
 * No-op callback, passed as the error dialog's confirm action.
 */
internal object EmptyActionOne : () -> Unit {

    override fun invoke() {
        // NOTE: intentionally left blank
    }
}
