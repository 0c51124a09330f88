/*
 * Callback with an empty body; invoking it has no effect.
 */
package app.forms

object EmptyActionTwo : () -> Unit {
    override fun invoke() {
    }
}
