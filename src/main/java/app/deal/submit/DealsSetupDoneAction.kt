package app.deal.submit

import analytics.event.ButtonName
import analytics.event.PageName
import android.app.Activity
import app.analytics.tracker.util.cityToCountry
import app.analytics.tracker.util.fillDefaultsAndReport
import app.common.AppScreen
import app.common.UrlBuilder
import app.model.Country
import com.ixretro.android.core.WebViewActivity

class DealsSetupDoneAction(private val presenter: DealsSetupPresenter) : () -> Unit {
    override fun invoke() {
        presenter.analyticTracker.fillDefaultsAndReport(ButtonName.btn_done, PageName.deals_setup,
            partnerName = presenter.userDataManager.getUserProfile().get().partnerName,
            outletName = presenter.userDataManager.getUserSettings().get().name)
        // Country.ID gets web view type 1; every other country, including null, gets type 2.
        val country = cityToCountry(presenter.userDataManager)
        WebViewActivity.startWebView(presenter.context, UrlBuilder.buildScreenUrl(presenter.userDataManager,
            presenter.applicationDataManager, AppScreen.VIEW_DEALS),
            type = if (country == Country.ID) 1 else 2)
        (presenter.context as Activity).finishAffinity()
    }
}
