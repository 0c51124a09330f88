/*
 * No-op callback for the negative button of the fragment's message alert.
 */
package app.outlet.cancellation

object EmptyFragmentCancelAction : () -> Unit {
  override fun invoke() {
  }
}
