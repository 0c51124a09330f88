package app.outlet.cancellation

import app.analytics.tracker.AppUtils.showAlertDialog

class CancellationErrorConsumer(private val viewModel: CancellationCodeViewModel) : (String) -> Unit {

  override fun invoke(msg: String) {
    // An empty message means there is no error to show, so no dialog opens.
    if (msg != "") {
      viewModel.context.showAlertDialog(
        msg,
        okAction = EmptyOkAction,
        cancelAction = EmptyCancelAction
      ).show()
    }
  }
}
