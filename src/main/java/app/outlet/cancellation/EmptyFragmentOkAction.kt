/*
 * No-op callback for the positive button of the fragment's message alert.
 */
package app.outlet.cancellation

object EmptyFragmentOkAction : () -> Unit {
  override fun invoke() {
  }
}
