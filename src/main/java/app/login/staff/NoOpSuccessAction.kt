/*
 * Singleton callback that does nothing; ShowErrorDialog uses it as its negative action.
 */
package app.login.staff

object NoOpSuccessAction : () -> Unit {
    override fun invoke() {
    }
}
