/*
 * Renews the outlet code. It first reports the renew tap, then asks the service to reset the
 * outlet's mobile access on an IO thread and handles the result on the main thread.
 */
package app.outlet.code

import app.analytics.tracker.AppUtils
import analytics.event.ButtonName
import analytics.event.PageName
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.functions.Action1

class RenewOutletCodeAction(private val owner: OutletCodeViewModel) : () -> Unit {
    override fun invoke() {
        AppUtils.Helpers.fillDefaultsAndReport(
            owner.analyticTracker,
            ButtonName.btn_renew_outletcode,
            PageName.outlet_outletcode,
            partnerName = owner.userDataManager.getUserProfile().get().partnerName,
            outletName = owner.outlet.name
        )

        // Nothing is sent until subscribe. LoadingStartAction runs at subscription,
        // AuthCodeLoadedHandler gets the result and PartnerCodeErrorHandler gets any error, all
        // with the owner view model.
        owner.outletManagementAPI.resetMobileAccess(owner.outlet.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartAction(owner))
            .subscribe(AuthCodeLoadedHandler(owner), PartnerCodeErrorHandler(owner) as Action1<Throwable>)
    }
}
