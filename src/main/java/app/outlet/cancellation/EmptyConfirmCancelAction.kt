/*
 * No-op callback for the negative button of the fragment's confirmation alert.
 */
package app.outlet.cancellation

object EmptyConfirmCancelAction : () -> Unit {
  override fun invoke() {
  }
}
