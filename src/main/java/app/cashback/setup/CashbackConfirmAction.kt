/*
 * Runs when the cashback confirmation is accepted. It reports the button press with the partner
 * and outlet names. It then sends selectedPercent and cashbackPercent to updateCashbackRate on the
 * io scheduler. The result or error comes back on the main thread to CashbackSetHandler or
 * CashbackSetErrorHandler, which get the same progress dialog as ShowProgressAction.
 */
package app.cashback.setup

import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.AppUtils.Helpers.createProgressDialog
import app.analytics.tracker.fillDefaultsAndReport
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CashbackConfirmAction(private val presenter: CashbackSetupPresenter):
    () -> Unit {
    override fun invoke() {
        presenter.analyticTracker.fillDefaultsAndReport(ButtonName.btn_confirmation_done, PageName.setup_cashback,
            partnerName = presenter.userDataManager.getUserProfile().get().partnerName,
            outletName = presenter.userDataManager.getUserSettings().get().name
        )
        val dialog = createProgressDialog(presenter.activity)
        presenter.setupAPI.updateCashbackRate(presenter.selectedPercent.get(),
            presenter.cashbackPercent, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressAction(dialog))
            .subscribe(CashbackSetHandler(dialog, presenter),
                CashbackSetErrorHandler(dialog, presenter) as Action1<Throwable>)
    }
}
