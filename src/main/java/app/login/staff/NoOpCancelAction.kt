/*
 * Singleton callback that does nothing; ShowRetryDialog uses it as its positive action.
 */
package app.login.staff

object NoOpCancelAction : () -> Unit {
    override fun invoke() {
    }
}
