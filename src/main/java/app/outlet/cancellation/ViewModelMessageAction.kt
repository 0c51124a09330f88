package app.outlet.cancellation

import app.analytics.tracker.AppUtils.showAlertDialog

class ViewModelMessageAction(private val viewModel: CancellationCodeViewModel) : (String) -> Unit {
  override fun invoke(msg: String) {
    // An empty message means there is nothing to report, so no dialog opens.
    if (msg != "") {
      viewModel.context.showAlertDialog(
        msg,
        okAction = EmptyViewModelOkAction,
        cancelAction = EmptyViewModelCancelAction
      ).show()
    }
  }
}
