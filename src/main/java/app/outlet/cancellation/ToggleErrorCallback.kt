/*
 * A non-empty message opens a fresh alert on the view model's context, with EmptyOkAction and
 * EmptyCancelAction as its buttons.
 */
package app.outlet.cancellation

import app.analytics.tracker.showAlertDialog

class ToggleErrorCallback(private val viewModel: CancellationCodeViewModel) : (String) -> Unit {

  override fun invoke(msg: String) {
    // An empty message means there is no error to show, so no dialog opens.
    if (msg != "") {
      viewModel.context.showAlertDialog(
        msg,
        positiveAction = EmptyOkAction,
        negativeAction = EmptyCancelAction
      ).show()
    }
  }
}
