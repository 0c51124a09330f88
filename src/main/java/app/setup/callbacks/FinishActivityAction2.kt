/*
 * Finishes the view model's context as an Activity, and throws if that context is not one.
 */
package app.setup.callbacks

import android.app.Activity

internal class FinishActivityAction2(val viewModel: SetupViewModel) : () -> Unit {

    override fun invoke() {
        (viewModel.context as Activity).finish()
    }
}
