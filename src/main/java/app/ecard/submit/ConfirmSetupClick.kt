package app.ecard.submit

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.utils.fillDefaultsAndReport
import app.model.Company
import app.model.Outlet
import app.data.DataResult

class ConfirmSetupClick(private val viewModel: ECardSetupViewModel): Function0<Unit> {

    override fun invoke() {
        viewModel.apply {
            // Reports the tap with company and outlet names. A non-Success result throws here,
            // before the submit.
            analyticTracker.fillDefaultsAndReport(ButtonName.btn_yes_sure, PageName.ecard_setup1,
                companyName = (userDataManager.getUserProfile() as DataResult.Success<Company>).value.name,
                outletName = (userDataManager.getOutlet() as DataResult.Success<Outlet>).value.name)
        }
        viewModel.submitECard()
    }
}
