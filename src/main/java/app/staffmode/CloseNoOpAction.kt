/*
 * Does nothing when called; ShowErrorAction uses it as a negative button.
 */
package app.staffmode

object CloseNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
