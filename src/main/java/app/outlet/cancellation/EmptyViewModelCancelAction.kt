/*
 * No-op callback for the negative button of the view model's message alert.
 */
package app.outlet.cancellation

object EmptyViewModelCancelAction : () -> Unit {
  override fun invoke() {
  }
}
