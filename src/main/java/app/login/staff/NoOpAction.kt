/*
 * Singleton callback that does nothing; ShowMessageDialog uses it as its negative action.
 */
package app.login.staff

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
