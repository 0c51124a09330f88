/*
 * Singleton callback that does nothing; ShowOkDialog uses it as its negative action.
 */
package app.login.staff

object NoOpHideAction : () -> Unit {
    override fun invoke() {
    }
}
