/*
 * Finishes deal setup. It reports the done button with the partner and outlet names, then opens a
 * web view on the deals screen URL built from user and application data. Finally it closes the
 * activity with finishAffinity.
 */
package app.deal.submit

import analytics.event.ButtonName
import analytics.event.PageName
import android.app.Activity
import app.analytics.tracker.AppUtils.Helpers.cityToCountry
import app.analytics.tracker.fillDefaultsAndReport
import app.common.AppScreen
import app.common.UrlBuilder
import app.model.Country
import com.ixretro.android.core.WebViewActivity

class DealsSetupDoneAction(private val presenter: DealsSetupPresenter) : () -> Unit {
    override fun invoke() {
        presenter.analyticTracker.fillDefaultsAndReport(ButtonName.btn_done, PageName.deals_setup,
            partnerName = presenter.userDataManager.getUserProfile().get().partnerName,
            outletName = presenter.userDataManager.getUserSettings().get().name)
        // Country.ID goes back to bottom tab 1; every other country, including null, to tab 2.
        val country = cityToCountry(presenter.userDataManager)
        WebViewActivity.start(presenter.context, UrlBuilder.buildScreenUrl(presenter.userDataManager,
            presenter.applicationDataManager, AppScreen.VIEW_DEALS),
            bottomIndex = if (country == Country.ID) 1 else 2)
        (presenter.context as Activity).finishAffinity()
    }
}
