/*
 * Singleton callback that does nothing; ShowRetryDialog uses it as its negative action.
 */
package app.login.staff

object NoOpRetryAction : () -> Unit {
    override fun invoke() {
    }
}
