/*
 * No-op callback for the positive button of the view model's message alert.
 */
package app.outlet.cancellation

object EmptyViewModelOkAction : () -> Unit {
  override fun invoke() {
  }
}
