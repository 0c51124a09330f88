/*
 * A zero-argument callback whose invoke does nothing.
 */
package app.staff.account

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
