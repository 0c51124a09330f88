/*
 * Stateless singleton no-argument callback whose invoke runs no code at all.
 */
package app.login.staff

object NoOpDismissAction : () -> Unit {
    override fun invoke() {
    }
}
