/*
 * Callback that finishes the activity hosting the statement fragment, when one is attached.
 */
package app.paymenthistory

class FinishActivityAction(private val viewModel: SendViewModel) : (() -> Unit) {

    override fun invoke() {
        viewModel.sendFragment.activity?.finish()
    }

}
