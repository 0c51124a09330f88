/*
 * Singleton callback that does nothing; ShowMessageDialog uses it as its positive action.
 */
package app.login.staff

object NoOpBackAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
