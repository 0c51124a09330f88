/*
 * Singleton callback that does nothing; ShowClearPinDialog uses it as its negative action.
 */
package app.login.staff

object NoOpFinishAction : () -> Unit {
    override fun invoke() {
    }
}
