/*
 * Shared action that does nothing, for places that need a callback.
 */
package app.ui.pin

internal object NoOpAction : ()->Unit {
    override fun invoke() {
    }
}
