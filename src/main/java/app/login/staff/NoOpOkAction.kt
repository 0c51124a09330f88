/*
 * Singleton callback that does nothing; ShowOkDialog uses it as its positive action.
 */
package app.login.staff

object NoOpOkAction : () -> Unit {
    override fun invoke() {
    }
}
