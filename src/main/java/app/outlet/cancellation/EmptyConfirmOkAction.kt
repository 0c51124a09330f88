/*
 * No-op callback for the positive button of the fragment's confirmation alert.
 */
package app.outlet.cancellation

object EmptyConfirmOkAction : () -> Unit {
  override fun invoke() {
    // empty action
  }
}
