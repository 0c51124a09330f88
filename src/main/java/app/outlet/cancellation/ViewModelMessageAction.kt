/*
 * Shows a non-empty message in an alert on the view model's context with two no-op buttons; an
 * empty message shows nothing.
 */
package app.outlet.cancellation

import app.analytics.tracker.showAlertDialog

class ViewModelMessageAction(private val viewModel: CancellationCodeViewModel) : (String) -> Unit {
  override fun invoke(msg: String) {
    if (msg != "") {
      viewModel.context.showAlertDialog(
        msg,
        positiveAction = EmptyViewModelOkAction,
        negativeAction = EmptyViewModelCancelAction
      ).show()
    }
  }
}
