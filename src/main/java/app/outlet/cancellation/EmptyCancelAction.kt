/*
 * Shared no-op zero-argument callback that does nothing when it is invoked.
 */
package app.outlet.cancellation

object EmptyCancelAction : () -> Unit {
  override fun invoke() {
  }
}
