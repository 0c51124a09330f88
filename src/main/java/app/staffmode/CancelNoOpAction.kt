/*
 * Does nothing when called; ShowErrorAction uses it as a positive button.
 */
package app.staffmode

object CancelNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
