/*
 * Shows a non-empty message in an alert on the fragment's context with two buttons that do
 * nothing; an empty message shows nothing.
 */
package app.outlet.cancellation

import app.analytics.tracker.showAlertDialog

class FragmentConfirmAction(private val fragment: CancellationCodeDialogFragment) : (String) -> Unit {

  override fun invoke(msg: String) {
    if (msg != "") {
      fragment.requireContext().showAlertDialog(
        msg,
        positiveAction = EmptyConfirmOkAction,
        negativeAction = EmptyConfirmCancelAction
      ).show()
    }
  }
}
