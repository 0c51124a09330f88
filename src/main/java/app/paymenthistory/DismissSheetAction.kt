/*
 * Callback that dismisses the view model's statement dialog fragment when invoked.
 */
package app.paymenthistory

class DismissSheetAction(private val viewModel: SendViewModel) : (() -> Unit) {

    override fun invoke() {
        viewModel.sendFragment.dismiss()
    }

}
