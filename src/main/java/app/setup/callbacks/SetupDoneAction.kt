/*
 * The tap is reported first, with the partner name from the stored profile and the outlet name
 * from the stored settings. Then the view is posted on eventBus.
 */
package app.setup.callbacks

import analytics.event.ButtonName
import analytics.event.PageName
import android.view.View
import app.analytics.tracker.fillDefaultsAndReport

/**
 * The main button of the dialog shown once the starter kit is claimed (Done in Malaysia, Go to
 * FavePay elsewhere): reports the tap and signals [SetupViewModel.eventBus], which closes the
 * starter-kit screen. [view] is the claim button the dialog came from.
 */
internal class SetupDoneAction(val viewModel: SetupViewModel, val view: View) : () -> Unit {

    override fun invoke() {
        viewModel.analyticTracker.fillDefaultsAndReport(ButtonName.btn_done, PageName.payment_setup3_starterkit,
                partnerName = viewModel.userDataManager.getUserProfile().get().partnerName,
                outletName = viewModel.userDataManager.getUserSettings().get().name)
        // LiveData.value must be set on the main thread, where the dialog's button click runs.
        viewModel.eventBus.value = view
    }
}
