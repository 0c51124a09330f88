/*
 * Callback for the add-new-staff button. It reports the tap to analytics with the partner and
 * outlet names, then opens the staff add/edit screen for the owner view model's outlet.
 */
package app.outlet.cancellation

import app.analytics.tracker.AppUtils
import analytics.event.ButtonName
import analytics.event.PageName
import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity

class AddNewStaffAction(private val owner: CancellationCodeViewModel) : () -> Unit {
    override fun invoke() {
        AppUtils.Helpers.fillDefaultsAndReport(
            owner.analyticTracker,
            ButtonName.btn_addnewstaff,
            PageName.outlet_cancellationcode,
            partnerName = owner.userDataManager.getUserProfile().get().partnerName,
            outletName = owner.outlet.name
        )
        AddEditManagerStaffActivity.start(owner.context, outletId = owner.outlet.id)
    }
}
