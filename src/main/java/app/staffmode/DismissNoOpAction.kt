/*
 * An action that does nothing, for callers that must pass a callback.
 */
package app.staffmode

object DismissNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
