/*
 * Callback with an empty body; invoking it has no effect.
 */
package app.forms

object EmptyActionFive : () -> Unit {
    override fun invoke() {
    }
}
