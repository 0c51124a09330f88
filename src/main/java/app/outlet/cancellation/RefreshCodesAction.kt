/*
 * Zero-argument callback that asks the activity's view model to update its cancellation codes,
 * using fixed arguments.
 */
package app.outlet.cancellation

import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity

class RefreshCodesAction(private val activity: CancellationCodeActivity) : () -> Unit {
  override fun invoke() {
    activity.cancellationCodeViewModel.updateCancellationCode(true, "")
  }
}
