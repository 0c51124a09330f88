/*
 * Click handler for one cancellation access entry: an entry with the admin flag opens the
 * activity's cancellation dialog as MANAGER, any other entry as STAFF, and both pass the same
 * activity, entry and adapter.
 */
package app.outlet.cancellation

import com.ixretro.android.ui.account.outlet.managementselection.cancellationcode.CancellationCodeActivity
import app.outlets.staffdialog.StaffRole
import app.model.CancellationAccess

class AccessSelectedAction(private val activity: CancellationCodeActivity,
                           private val adapter: CancellationCodeAdapter) : (CancellationAccess) -> Unit {
  override fun invoke(access: CancellationAccess) {
    if (access.admin) {
      CancellationCodeActivity.showCancellationDialog(
        activity,
        StaffRole.MANAGER, access, adapter
      )
    } else {
      CancellationCodeActivity.showCancellationDialog(
        activity,
        StaffRole.STAFF, access, adapter
      )
    }
  }
}
