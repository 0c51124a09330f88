/*
 * Shared no-op zero-argument callback, kept as a single object instance.
 */
package app.outlet.cancellation

object EmptyOkAction : () -> Unit {
  override fun invoke() {
    // empty action
  }
}
