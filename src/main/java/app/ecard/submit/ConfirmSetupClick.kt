package app.ecard.submit

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.fillDefaultsAndReport
import app.model.Company
import app.model.Outlet

class ConfirmSetupClick(private val viewModel: ECardSetupViewModel): Function0<Unit> {

    override fun invoke() {
        viewModel.apply {
            // Reports the tap with company and outlet names. A missing profile or outlet throws
            // here, before the submit.
            analyticTracker.fillDefaultsAndReport(ButtonName.btn_yes_sure, PageName.ecard_setup1,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name)
        }
        viewModel.submitECard()
    }
}
