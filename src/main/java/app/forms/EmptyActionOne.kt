/*
 * Callback with an empty body; invoking it has no effect.
 */
package app.forms

object EmptyActionOne : () -> Unit {
    override fun invoke() {
    }
}
